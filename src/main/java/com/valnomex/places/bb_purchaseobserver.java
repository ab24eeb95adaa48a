/*
 * Declares a class with no members or behavior.
 */
package com.valnomex.places;

class bb_purchaseobserver{
}
