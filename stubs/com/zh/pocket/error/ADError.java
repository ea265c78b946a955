/** Stand-in for the Pocket ad SDK's error (not served by any registry): the stand-in never fails, so it carries nothing. */
package com.zh.pocket.error;

public class ADError {
}
