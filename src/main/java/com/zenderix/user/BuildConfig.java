package com.zenderix.user;

public final class BuildConfig {
}
