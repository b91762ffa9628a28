/*
 * Holds one user's name, password and two security question and answer pairs in public fields,
 * which printEvriUser writes to standard output with the secrets masked.
 */
package com.example.evrihealth.old.business;

public class EvriUser {

    public String username;
    public String password;

    public String questionOne;
    public String answerOne;

    public String questionTwo;
    public String answerTwo;

    /**
     * This is an ordinary method, not a constructor, so a new EvriUser has all six fields null
     * until it is called; each call overwrites every field.
     */
    public void createEvriUser(String username,
                         String password,
                         String questionOne,
                         String answerOne,
                         String questionTwo,
                         String answerTwo){
        this.username = username;
        this.password = password;

        this.questionOne = questionOne;
        this.answerOne = answerOne;

        this.questionTwo = questionTwo;
        this.answerTwo = answerTwo;

    }

    //will print out everything set within EvriUser object, secrets masked
    public void printEvriUser(){

        System.out.println("## printing Every User...");

        System.out.println("username: " + username);
        // An unset secret prints as "null", while any set one prints as eight asterisks whatever
        // its length.
        System.out.println("password: " + (password == null ? null : "********"));

        System.out.println("questionOne: " + questionOne);
        System.out.println("answerOne: " + (answerOne == null ? null : "********"));

        System.out.println("questionTwo: " + questionTwo);
        System.out.println("answerTwo: " + (answerTwo == null ? null : "********"));

    }
}
