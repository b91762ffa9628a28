/*
 * Holds global static state: the current username and fixed option arrays for bracelets,
 * languages, units, time and date formats and UTC offsets. get_element_index finds a chosen
 * option's position in one of these arrays and passes it to intoNumberOfChars, which left-pads it
 * with zeroes to a fixed width.
 */
package com.example.evrihealth.old.business;

public class SessionData {

    //will be set to username field
    //and can be accessed globally anywhere via SessionData.username within application
    public static String username = "";

    //bracelet values the user can choose from
    public static String[] bracelets_size = {"One-Size-Fits-All"};
    public static String[] bracelets_color = {"Black", "Orange", "Light Blue", "Slate Blue", "Gray", "Clear"};

    public static String[] languages_array = {"english", "spanish", "french", "portuguese"};
    public static String[] mass_units_array = {"kilogram (kg)", "gram (g)", "pound (lb)", "ounce (oz)"};
    public static String[] distance_units_array = {"metre (m)", "centimetre (cm)", "inch (in)", "foot (ft)", "yard (yd)", "kilometre (km)", "mile (mi)"};
    public static String[] time_formats_array = {"24 hour clock", "12 hour clock"};
    public static String[] date_formats_array = {"dd/mm/yyyy", "mm/dd/yyyy", "yyyy/mm/dd"};
    /**
     * Array order fixes each offset's index, with "UTC±00:00" at 0 followed by negative then
     * positive offsets, so inserting or reordering entries changes the index returned for existing
     * values.
     */
    public static String[] timezones_array = {
            "UTC±00:00",
            "UTC−12:00",
            "UTC−11:00",
            "UTC−10:00",
            "UTC−09:30",
            "UTC−09:00",
            "UTC−08:00",
            "UTC−07:00",
            "UTC−06:00",
            "UTC−05:00",
            "UTC−04:00",
            "UTC−03:30",
            "UTC−03:00",
            "UTC−02:00",
            "UTC−01:00",
            "UTC+01:00",
            "UTC+02:00",
            "UTC+03:00",
            "UTC+03:30",
            "UTC+04:00",
            "UTC+04:30",
            "UTC+05:00",
            "UTC+05:30",
            "UTC+05:45",
            "UTC+06:00",
            "UTC+06:30",
            "UTC+07:00",
            "UTC+08:00",
            "UTC+08:45",
            "UTC+09:00",
            "UTC+09:30",
            "UTC+10:00",
            "UTC+10:30",
            "UTC+11:00",
            "UTC+12:00",
            "UTC+12:45",
            "UTC+13:00",
            "UTC+14:00"

    };

    //Returns the index of element_value within element_key, zero-padded to the given number of chars
    //Returns "-1" if the value is not found
    public static String get_element_index(String[] element_key, String element_value, Integer wholes){
        String index = "";

        //iterate - until we find match
        for (int i = 0; i < element_key.length; i++) {
            //get descriptor
            String descriptor = element_key[i];
            // Matching is exact and case-sensitive, and the first match wins; a null array entry
            // would throw NullPointerException here.
            if (descriptor.equals(element_value)){
                index = String.valueOf(i);
                // For example "Gray" sits at index 4 of bracelets_color, so with wholes 2 this
                // returns "04".
                return intoNumberOfChars(index, wholes);
            }

        }

        // The not-found result is never padded, so it is "-1" for any wholes and cannot match a
        // padded index, which never starts with '-'.
        return "-1";
    }

    public static String intoNumberOfChars(String origin, Integer wholes) {
        String zeroes = "";

        // When origin is already wholes chars or longer, toCopy is zero or negative, the loop does
        // not run and origin comes back unchanged, e.g. "12" with wholes 1 stays "12"; a null
        // wholes throws on unboxing.
        Integer toCopy = wholes - origin.length();

        //copy zeroes
        for (int i = 0; i < toCopy; i++) {
            zeroes = zeroes + "0";
        }

        return zeroes + origin;
    }

}
