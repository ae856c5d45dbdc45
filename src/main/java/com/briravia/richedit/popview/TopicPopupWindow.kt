/*
 * Declares an empty TopicPopupWindow class with no members.
 */
package com.briravia.richedit.popview

class TopicPopupWindow
