// Stand-in for SimpleText (com.jaychang:simpletext), which no registry serves. A spannable text:
// all()/first()/range() pick the parts that the following textColor()/onClick() style.
package com.jaychang.st;

import android.app.ActivityThread;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.List;

public class SimpleText extends SpannableString {
    private final List<Range> ranges = new ArrayList<>();

    private SimpleText(CharSequence text) {
        super(text);
    }

    public static SimpleText from(String text) {
        return new SimpleText(text);
    }

    /** Picks every place the target appears. */
    public SimpleText all(String target) {
        ranges.clear();
        String text = toString();
        for (int i = text.indexOf(target); i >= 0 && !target.isEmpty(); i = text.indexOf(target, i + target.length())) {
            ranges.add(new Range(i, i + target.length()));
        }
        return this;
    }

    /** Picks the first place the target appears. */
    public SimpleText first(String target) {
        ranges.clear();
        int i = toString().indexOf(target);
        if (i >= 0) ranges.add(new Range(i, i + target.length()));
        return this;
    }

    public SimpleText range(int from, int to) {
        ranges.clear();
        if (from >= 0 && from <= to && to <= length()) ranges.add(new Range(from, to));
        return this;
    }

    /** Colours the picked parts with a colour resource. */
    public SimpleText textColor(int colorRes) {
        Context context = ActivityThread.currentApplication();
        int color = ContextCompat.getColor(context, colorRes);
        for (Range r : ranges) setSpan(new ForegroundColorSpan(color), r.from, r.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** Makes the picked parts clickable in the given TextView. */
    public SimpleText onClick(TextView textView, OnTextClickListener listener) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        for (Range r : ranges) {
            CharSequence part = subSequence(r.from, r.to);
            setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The tag is always null in this stub; SimpleText passes the tag set for the
                    // clicked range.
                    listener.onClicked(part, r, null);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                }
            }, r.from, r.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
