package com.zenderix.post.data;

public final class BuildConfig {
}
