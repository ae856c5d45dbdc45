package com.briravia.richedit;

public final class BuildConfig {
}
