package com.zenderix.bridge;

public final class BuildConfig {
}
