/*
 * Declares an empty type with no fields or methods.
 */
package com.valbevel.entities;

public class Commends {
}
