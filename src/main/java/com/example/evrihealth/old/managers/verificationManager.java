/*
 * Validates sign-up style inputs and reports the result as text rather than a boolean. Each
 * *IsValid method returns "ok" on success, or a message starting with "invalid" that names the
 * first rule broken. The username and password checks call helpers that scan for fixed symbols and
 * return the symbol found, or the literal "false" when there is none. All methods are static and
 * share no state.
 */
package com.example.evrihealth.old.managers;

import android.widget.CheckBox;

public class verificationManager {


    /**
     * Checks stop at the first failure, in this order: empty, over 30 characters, barred symbol,
     * then the caller-supplied already_exists flag. For example, "  bob smith " trims to "bob
     * smith", passes the length check, and fails on the inner space.
     */
    public static String usernameIsValid(String username, Boolean already_exists){


          /* THIS IS ALL ABOUT CHECKING THE USERNAME INPUT */


        username = username.trim();
        if (username.isEmpty() || username.equals(null) || username.replace(" ", "").replace("\t", "").equals("")){
            return "invalid username: username is empty";
        }
        if (username.length()>30){
            return "invalid username: username's length exceeds valid number of characters (30)";
        }
        String check = containsInvalidCharactersForUsername(username);
        if (!check.equals("false")){
            return "invalid username: username contains invalid characters \"" + check + "\""; }

        if (already_exists){
            return "invalid username: username already exists";
        }


        /* END OF USERNAME INPUT VERIFICATION */



        return "ok";

    }


    /**
     * The password is not trimmed, so leading or trailing spaces reach the symbol check. The match
     * against repeatedPass is tested before that, so "a b" repeated as "a c" reports a mismatch
     * rather than the space.
     */
    public static String passwordIsValid(String password, String repeatedPass){

         /* THIS IS ALL ABOUT CHECKING THE PASSWORD INPUT */

        if (password.isEmpty() || password.equals(null) || password.replace(" ", "").replace("\t", "").equals("")){
            return "invalid password: password is empty";
        }

        if (!password.equals(repeatedPass)){
            return "invalid password: password fields don't match";
        }

        String check = containsInvalidCharactersForPassword(password);
        if (!check.equals("false")){
            return "invalid password: password contains invalid characters \"" + check + "\""; }

         /* END OF PASSWORD INPUT VERIFICATION */

        return "ok";

    }

    public static String checkboxIsValid(CheckBox checkbox){
        if (checkbox.isChecked()){
            return "ok";
        }
        else{
            return "invalid state for checkbox: you must agree with evrihealth's terms and conditions to proceed";
        }
    }

    public static String questionIsValid(String question){

        /* THIS IS ALL ABOUT CHECKING THE QUESTION 1 INPUT */


        question = question.trim();
        if (question.isEmpty() || question.equals(null) || question.replace(" ", "").replace("\t", "").equals("")){
            return "invalid question 1: question 1 cannot be empty";
        }
        // The limit applies to the trimmed text: "abc" is rejected and "abcd" passes.
        if(question.length()<=3){
            return "invalid question 1: question 1's length should be greater than 3 characters";
        }

        /* END OF QUESTION 1 INPUT VERIFICATION */

        return "ok";

    }

    public static String answerIsValid(String answer){

        /* THIS IS ALL ABOUT CHECKING THE ANSWER 1 */


        answer = answer.trim();
        if (answer.isEmpty() || answer.equals(null) || answer.replace(" ", "").replace("\t", "").equals("")){
            return "invalid answer 1: answer 1 cannot be empty";
        }

        /* END OF ANSWER 1 INPUT VERIFICATION */

        return "ok";

    }



    /**
     * Returns the first symbol in array order that appears anywhere in content, not the first one
     * in the text: "a/b<" yields "<" because "<" is listed before "/".
     */
    public static String containsInvalidCharactersForUsername(String content){

        /* NEXT STATEMENTS ARE ABOUT VALIDATING THE NAME INPUT */
        String[] invalid_simbols = {"<", ">", "=",
                "!","'", "#", "$",
                "%", "&", "/",
                "(","{","[",
                "]", ")","]",
                "}", "\"", "»",
                "«", "\\", "|",
                "\t", "\n", "*",
                "+", " "};

        for (int i=0; i<invalid_simbols.length; i++){
            if (content.contains(invalid_simbols[i])){
                return invalid_simbols[i];
            }
        }
        // This literal string is the no-match signal that the *IsValid callers compare against.
        return "false";



    }

    /**
     * Only six symbols are barred for passwords (single quote, slash, double quote, tab, newline
     * and space), so most other punctuation passes.
     */
    public static String containsInvalidCharactersForPassword(String content){

        /* NEXT STATEMENTS ARE ABOUT VALIDATING THE PASSWORD INPUT */
        String[] invalid_simbols = {"'", "/", "\"",
                "\t", "\n", " "};

        for (int i=0; i<invalid_simbols.length; i++){
            if (content.contains(invalid_simbols[i])){
                return invalid_simbols[i];
            }
        }
        return "false";



    }


}
