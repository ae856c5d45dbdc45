// Stand-in for SimpleText (com.jaychang:simpletext), which no registry serves.
package com.jaychang.st;

public interface OnTextClickListener {
    void onClicked(CharSequence text, Range range, Object tag);
}
