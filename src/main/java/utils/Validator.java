/*
 * Checks that a string has a non-blank character, or that a list is non-empty; null fails both
 * checks.
 */
package utils;

import java.util.List;

public class Validator {
    public static boolean isValidString(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean isValidList(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
