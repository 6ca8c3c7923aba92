/*
 * Reports whether a string is null or has length zero.
 */
package Aldaren.Common;

public class StringUtil
{
    public static boolean isNullOrEmpty(String str)
    {
        return str == null || str.isEmpty();
    }
}
