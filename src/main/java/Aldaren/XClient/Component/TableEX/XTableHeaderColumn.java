/*
 * Declares an empty class in the table extension package, with no members.
 */
package Aldaren.XClient.Component.TableEX;

public class XTableHeaderColumn{
}
