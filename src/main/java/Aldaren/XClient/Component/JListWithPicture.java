/*
 * Declares an empty class in the component package, with no members.
 */
package Aldaren.XClient.Component;

public class JListWithPicture {}
