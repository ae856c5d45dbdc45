package com.zenderix.smelt;

public final class BuildConfig {
}
