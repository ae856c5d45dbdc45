package com.zenderix.match;

public final class BuildConfig {
}
