/*
 * Binds the post detail layout: a LinearLayout root, two included sub-layouts each wrapped in its
 * own binding class, and a video ViewStub. Inflation goes through the same inflate-then-bind path
 * as the comment editor binding, and a returned instance has every member set.
 */
package com.zenderix.post.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.post.data.R;

/**
 * 视图绑定 co_activity_post_detail.xml 的包装类.
 */
public final class CoActivityPostDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CoStubPostAppbarBinding appbar;

  /**
   * Holds the binding of the include with ID postCommentLayout, not the raw view; its children are
   * reached through this object.
   */
  @NonNull
  public final CoItemPostBottomBinding commentLayout;

  /**
   * Kept as an uninflated stub; whoever needs the video area inflates it, and after that the stub
   * is no longer part of the view tree.
   */
  @NonNull
  public final ViewStub videoStub;

  public CoActivityPostDetailBinding(@NonNull LinearLayout root,
      @NonNull CoStubPostAppbarBinding appbar, @NonNull CoItemPostBottomBinding commentLayout,
      @NonNull ViewStub videoStub) {
    this.root = root;
    this.appbar = appbar;
    this.commentLayout = commentLayout;
    this.videoStub = videoStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same contract as the other inflate: parent only supplies layout params, and true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.co_activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoActivityPostDetailBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出，报告缺失的 ID.
    int id;
    missingId: {
      id = R.id.icToolBar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The include is bound at once, so a view missing inside the appbar include makes
      // CoStubPostAppbarBinding.bind throw before postCommentLayout or stubVideo are checked here.
      CoStubPostAppbarBinding binding_appbar = CoStubPostAppbarBinding.bind(appbar);

      id = R.id.postCommentLayout;
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      CoItemPostBottomBinding binding_commentLayout = CoItemPostBottomBinding.bind(commentLayout);

      id = R.id.stubVideo;
      ViewStub videoStub = ViewBindings.findChildViewById(rootView, id);
      if (videoStub == null) {
        break missingId;
      }

      return new CoActivityPostDetailBinding((LinearLayout) rootView, binding_appbar,
          binding_commentLayout, videoStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
