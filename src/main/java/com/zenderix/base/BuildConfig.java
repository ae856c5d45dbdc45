package com.zenderix.base;

public final class BuildConfig {
}
