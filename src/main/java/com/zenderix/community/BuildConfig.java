package com.zenderix.community;

public final class BuildConfig {
}
