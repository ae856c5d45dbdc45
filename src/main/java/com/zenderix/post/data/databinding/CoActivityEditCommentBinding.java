/*
 * Holds typed references to the thirteen views of the comment-editing layout: a LinearLayout root
 * and twelve children. Callers either use one of the two inflate overloads, both of which end in
 * bind, or call bind on a root that is already inflated. bind looks up every child by ID and
 * passes them all to the constructor. A missing child makes bind throw rather than return a
 * partial binding, so every child field of a returned instance is non-null.
 */
package com.zenderix.post.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.base.view.keybroad.KeyBoardContainer;
import com.zenderix.post.data.R;

/**
 * 视图绑定 co_activity_edit_comment.xml 的包装类.
 */
public final class CoActivityEditCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button sendCommentButton;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final HorizontalScrollView stickerScrollView;

  @NonNull
  public final ImageView inputSwitchImage;

  /**
   * Typed as the project's KeyBoardContainer, so the view with ID keyBoardContainer must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final KeyBoardContainer keyBoardContainer;

  @NonNull
  public final LinearLayoutCompat stickerLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView replyContentText;

  @NonNull
  public final TextView textCountText;

  /**
   * Only stores the references and performs no lookup or check, so a direct caller must pass views
   * that belong to the same inflated tree.
   */
  public CoActivityEditCommentBinding(@NonNull LinearLayout root,
      @NonNull Button sendCommentButton, @NonNull ConstraintLayout buttonsLayout,
      @NonNull View emptyView, @NonNull EditText commentEditText,
      @NonNull HorizontalScrollView stickerScrollView, @NonNull ImageView inputSwitchImage,
      @NonNull KeyBoardContainer keyBoardContainer, @NonNull LinearLayoutCompat stickerLayout,
      @NonNull View shadowView, @NonNull TextView backText, @NonNull TextView replyContentText,
      @NonNull TextView textCountText) {
    this.root = root;
    this.sendCommentButton = sendCommentButton;
    this.buttonsLayout = buttonsLayout;
    this.emptyView = emptyView;
    this.commentEditText = commentEditText;
    this.stickerScrollView = stickerScrollView;
    this.inputSwitchImage = inputSwitchImage;
    this.keyBoardContainer = keyBoardContainer;
    this.stickerLayout = stickerLayout;
    this.shadowView = shadowView;
    this.backText = backText;
    this.replyContentText = replyContentText;
    this.textCountText = textCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the inflated root gets no layout
   * params from a parent.
   */
  @NonNull
  public static CoActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so it can build layout params, and attach is
   * always false; the view is added by hand afterwards. If attachToParent is true and parent is
   * null, addView throws NullPointerException.
   */
  @NonNull
  public static CoActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.co_activity_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is stored in id just before its lookup, so when a lookup returns null the break leaves
   * id on the first missing view. Example: if btSendComment is found but clButtons is not, the
   * block exits with id = R.id.clButtons, and the message ends with the resource name in
   * package:id/clButtons form.
   */
  @NonNull
  public static CoActivityEditCommentBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出，报告缺失的 ID.
    int id;
    missingId: {
      id = R.id.btSendComment;
      Button sendCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentButton == null) {
        break missingId;
      }

      id = R.id.clButtons;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.hsvSticker;
      HorizontalScrollView stickerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (stickerScrollView == null) {
        break missingId;
      }

      id = R.id.ivInputSwitch;
      ImageView inputSwitchImage = ViewBindings.findChildViewById(rootView, id);
      if (inputSwitchImage == null) {
        break missingId;
      }

      id = R.id.keyBoardContainer;
      KeyBoardContainer keyBoardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyBoardContainer == null) {
        break missingId;
      }

      id = R.id.llSticker;
      LinearLayoutCompat stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      TextView replyContentText = ViewBindings.findChildViewById(rootView, id);
      if (replyContentText == null) {
        break missingId;
      }

      id = R.id.tvTextCount;
      TextView textCountText = ViewBindings.findChildViewById(rootView, id);
      if (textCountText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with any other root type fails with
      // ClassCastException even when every child exists.
      return new CoActivityEditCommentBinding((LinearLayout) rootView, sendCommentButton,
          buttonsLayout, emptyView, commentEditText, stickerScrollView, inputSwitchImage,
          keyBoardContainer, stickerLayout, shadowView, backText, replyContentText, textCountText);
    }
    // Reached only through a break. getResourceName turns the int ID into a readable name, and
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
