package com.briravia.lkr.module_data;

public final class BuildConfig {
}
