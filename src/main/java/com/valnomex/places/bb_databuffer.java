/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valnomex.places;

class bb_databuffer{
}
