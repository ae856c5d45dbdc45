/*
 * Declares an empty Retrofit service interface, so a proxy created from it offers no calls.
 */
package com.zenderix.community.fragment.home

interface ChannelUrlService
