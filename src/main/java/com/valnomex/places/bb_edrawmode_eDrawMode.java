/*
 * Declares an empty abstract class, which cannot be instantiated directly.
 */
package com.valnomex.places;

abstract class bb_edrawmode_eDrawMode{
}
