/*
 * Empty public class with no fields or methods.
 */
package com.norvera.android.sdk.authkit;

public class AuthKit {
}
