/*
 * Declares a package-private class with no fields, constructors or methods.
 */
package com.valnomex.places;

class bb_scene_title
{
}
