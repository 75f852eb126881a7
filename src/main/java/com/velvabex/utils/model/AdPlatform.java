/*
 * Ad platforms a config slot can name; only Oppo exists.
 */
package com.velvabex.utils.model;

public enum AdPlatform {
    Oppo
}
