package com.zenderix.resource;

public final class BuildConfig {
}
