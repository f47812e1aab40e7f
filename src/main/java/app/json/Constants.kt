/*
 * Declares a class with no members whose private constructor blocks outside instantiation.
 */
package app.json

class Constants private constructor()
