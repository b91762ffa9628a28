/*
 * Builds a compact text encoding of the logged-in user's stored attributes, and decodes text of
 * that form back into name;value entries. Encryption(Context) stores the context in a static
 * field, makes sure the UserData table exists, and calls generateEncryptedString. That method
 * pulls name/value rows through the two query methods, shortens known names with getAttribute, and
 * rearranges each piece with parEncryption or imparEncryption according to its length parity. It
 * then joins the pieces with ';', uppercases the text, and sends every character through one of
 * ten substitution tables, picked by a random digit that leads the output. desencryptString runs
 * these steps in reverse on text carrying an "EH22" marker, and getField turns numeric name codes
 * into names from all_attributes. The query methods read the static context, so
 * Encryption(Context) must have run on some instance before them.
 */
package com.example.evrihealth.old.managers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.evrihealth.old.business.SessionData;

import java.util.ArrayList;
import java.util.Random;

/**
 * Holds no per-instance state. The only field is the static context, so every instance reads the
 * database through whichever context was stored last.
 */
public class Encryption {

    /**
     * Set only by Encryption(Context) and shared by all instances. Both query methods open the
     * database through it, so calling them before it is set invokes openOrCreateDatabase on null
     * and throws NullPointerException.
     */
    private static Context contexto;

    /**
     * This is an ordinary method with a String return, not a constructor, so new Encryption() does
     * not run it; it must be called explicitly. It records the context, creates the table if
     * absent, and returns generateEncryptedString(400): the matrix digit followed by the
     * substituted data. It does not add the "EH22" marker that desencryptString searches for.
     */
    public String Encryption(Context contexto)
    {
        // Writes the static field through this, so the value is seen by every instance, and a
        // later call with another context replaces it for all of them.
        this.contexto=contexto;
        // UserData is made on a new install, before its first query.
        SQLiteDatabase db = contexto.openOrCreateDatabase("evrihealthdb", Context.MODE_PRIVATE, null);
        // The query methods filter rows by Username and sort them by AttributeOrder. They treat an
        // AttributeValue of exactly "-" as a row to leave out.
        db.execSQL("CREATE TABLE IF NOT EXISTS UserData (Username TEXT, AttributeName TEXT, AttributeValue TEXT, AttributeOrder INTEGER)");
        // The handle is closed here because each query method opens and closes its own handle
        // during generateEncryptedString.
        db.close();
        // 400 is the soft length limit handed to getUserData. It is checked before each pair is
        // appended, so the plain text can run past it by one pair.
        return generateEncryptedString(400);
    }


    /**
     * Lookup table for getField: a numeric code is used as an index, so "0" gives "Name", "14"
     * gives "Allergies" and "36" gives "Medical Devices". With 37 entries, any code of 37 or more
     * is returned unchanged. Inserting an entry shifts the name of every later code, so existing
     * encoded text would decode to different names.
     */
    static String[] all_attributes = {"Name","Date of birth","Age","Sex Assigned at Birth","Gender Identity","Height","Weight","Body Mass Index","Blood Type","Address","Temporary address","Phone number","Emergency phone number","Medical conditions","Allergies","Medications","Vaccines","Surgeries","Hospitalizations","Relevant medical conditions","Health Professional Contact","Company","Policy number","Company Contact","Diet","Physical activity","Smoking","Alcohol consumption","Drug consumption","Special Needs","Spoken Languages","Sign Languages","Current Medical conditions","Past Medical conditions","Current Symptoms","Security Key","Medical Devices"};


    /**
     * Decodes text of the form ...EH22<digit><substituted data>. Anything before the marker is
     * discarded and the digit selects the table. Each ';'-separated segment is substituted
     * character by character, and each resulting entry is unscrambled according to the parity of
     * its length. Returns null when the marker is missing. data must be non-null, and the marker
     * must be followed by at least one character, or substring throws
     * StringIndexOutOfBoundsException.
     */
    public String desencryptString(String data) {

        // Undoes form-style encoding. '+' becomes a space first, so a '+' recovered from "%2B" two
        // lines below stays a '+'. Reversing the order would turn those recovered plus signs into
        // spaces.
        data =data.replaceAll("\\+"," ");
        // '#' has no table entry, so once restored it passes the substitution step unchanged.
        data =data.replaceAll("%23","#");
        // Done last so these '+' characters survive. desencryptionMatrix then returns them as '+'
        // instead of looking them up.
        data =data.replaceAll("%2B","+");

        // Only the first occurrence counts. For "xyEH225ABC" the index is 2, the index moves to 6,
        // the selector is "5" and the data left is "ABC".
        int index=data.indexOf("EH22");
        if(index==-1)
        {
            // null, not an empty string, signals input without the marker, so callers have to test
            // for null before using the result.
            return null;
        }
        // the character right after the "EH22" marker selects the matrix
        index=index+4;
        data=data.substring(index);
        // The selector is exactly one character. A non-digit makes desencryptionMatrix return ""
        // for every character except '+', so only separators and plus signs survive decoding.
        String encryptionType=data.substring(0,1);
        data=data.substring(1);


        // Splitting before substitution works because ';' has no table entry and passes
        // encryptionMatrix unchanged. Each segment is one scrambled name or value. split drops
        // trailing empty strings, so input ending in ';' gives no empty last segment.
        String [] segments = data.split(";");
        StringBuilder decodedString= new StringBuilder();

        for (String segment : segments) {

            for(int i=0;i<segment.length();i++)
            {
                 // Each character is looked up on its own, and the tables return one character for
                 // one. Positions inside a segment are therefore kept, and the unscramble step
                 // below sees the same layout the encoder produced.
                 decodedString.append(desencryptionMatrix(encryptionType, String.valueOf(segment.charAt(i))));
            }
            // Puts back the separator that split removed, so entries can be separated again after
            // the whole text is decoded.
            decodedString.append(";");
        }

        if(decodedString.length()>0 && decodedString.charAt(decodedString.length()-1)==';')
        {

            decodedString.append(";");

        }

        // After this split the array alternates name, value, name, value, as getUserData wrote
        // them. A value that itself held ';' adds an entry and shifts that alternation for every
        // later pair.
        String[] array= decodedString.toString().split(";");



        // field is false while the next entry is a name and true while it is a value. allergy is
        // set by a name that resolves to "Allergies" and cleared after the value that follows it.
        boolean field=false;
        boolean allergy =false;

        for(int i=0;i<array .length;i++)
        {
            if(field==false)
            {
                // getField runs on the still-scrambled entry. Both unscramblers leave text of one
                // or two characters unchanged, so a code such as "5" or "14" is read correctly and
                // resolves to "Height" or "Allergies".
                String realString= getField(array[i]);

                // The comparison is case-sensitive. Non-numeric names come out of the tables
                // uppercased, so only code "14", whose table entry is "Allergies", sets the flag.
                if(realString.equals("Allergies"))
                {
                    allergy=true;
                }

                // Parity picks the inverse: even lengths were written by parEncryption and odd
                // ones by imparEncryption. Both keep the length, so the parity seen here matches
                // the parity at encode time.
                if(array[i].length()%2==0)
                {
                    // The array keeps the unscrambled code, not realString, so a name entry in the
                    // output stays as its code, for example "14" rather than "Allergies".
                    array[i]=pardesEncryption(array[i]);
                }
                else{
                    array[i]=impardesEncryption(array[i]);
                }
                // The entry after a name is treated as that name's value.
                field=true;
            }
            else
            {
                // Values following an Allergies name take this branch; they are unscrambled the
                // same way as other values, and the flag is cleared.
                if(allergy==true)
                {
                    if(array[i].length()%2==0)
                    {
                        array[i]=pardesEncryption(array[i]);
                    }
                    else{
                        array[i]=impardesEncryption(array[i]);
                    }
                    allergy=false;
                }
                else
                {
                    if(array[i].length()%2==0)
                    {
                        array[i]=pardesEncryption(array[i]);
                    }
                    else{
                        array[i]=impardesEncryption(array[i]);
                    }
                }
                // Back to expecting a name. With an odd number of entries the last one is a name
                // without a value, and it is still unscrambled above.
                field=false;

            }
            System.out.println();
        }

        // Rejoins the entries with ';', giving the same shape as getUserData's plain text minus
        // the final separator. For example, the array ["14","PENICILLIN"] gives "14;PENICILLIN".
        StringBuilder finalText= new StringBuilder();
        for (String s : array) {
            finalText.append(s);
            finalText.append(";");
        }
        if(finalText.length()>0)
        {
            // Drops the trailing ';'. The guard matters only when the array is empty and the
            // builder holds nothing.
            finalText.setLength(finalText.length()-1);
        }

         return  finalText.toString();


}


    //gerar uma string encriptada com matrix (número gerado automatico)+mais os dados do utilizador randomizados e adicionados
    private String generateEncryptedString(int size)
    {
        // nextInt(10) returns 0 to 9, so each call may use a different table. The digit is written
        // unsubstituted as the first character so the decoder can pick the same table.
        Random rand= new Random();
        String encryptionType=String.valueOf(rand.nextInt(10));
        // size bounds how much scrambled plain text getUserData collects; the bound is checked per
        // pair, not per character.
        String originalString=getUserData(size);
        String encryptedString=encryptionType;
        for(int i=0;i<originalString.length();i++)
        {
            // Worked example: with digit "0" and plain text "13;", '1' becomes "P", '3' becomes
            // "8" and ';' has no entry, giving "0P8;". A '+' expands to the three characters
            // "%2B", so the output can be longer than the plain text plus one.
            encryptedString=encryptedString+encryptionMatrix(encryptionType, String.valueOf(originalString.charAt(i)));
        }
        return encryptedString;
    }

    /**
     * Routes one character, passed as a one-character string, to the table named by the selector.
     * The plus check below runs before any table, so it applies to all ten alike. The selector is
     * compared as a string, so only "0" to "9" match.
     */
    private String encryptionMatrix(String encryptionType,String countString)
    {
        // a space becomes "+", so a "+" is sent URL-encoded
        if(countString.equals("+"))
        {
            return "%2B";
        }
        switch (encryptionType)
        {
            case "0": return encryptionMatrix0(countString);

            case "1": return encryptionMatrix1(countString);

            case "2": return encryptionMatrix2(countString);

            case "3": return encryptionMatrix3(countString);

            case "4": return encryptionMatrix4(countString);

            case "5": return encryptionMatrix5(countString);

            case "6": return encryptionMatrix6(countString);

            case "7": return encryptionMatrix7(countString);

            case "8": return encryptionMatrix8(countString);

            case "9": return encryptionMatrix9(countString);
        }
        // Reached only with an unknown selector. The character is then dropped from the output
        // rather than passed through.
        return "";
    }

    /**
     * Decoding counterpart of encryptionMatrix: the same digit picks the inverse table, so
     * desencryptString must pass the selector the encoder wrote.
     */
    private String desencryptionMatrix(String encryptionType,String countString)
    {
        // spaces are decoded before this; a "+" left here came from "%2B"
        if(countString.equals("+"))
        {
            return "+";
        }

        switch (encryptionType)
        {
            case "0": return desencryptionMatrix0(countString);
            case "1": return desencryptionMatrix1(countString);
            case "2": return desencryptionMatrix2(countString);
            case "3": return desencryptionMatrix3(countString);
            case "4": return desencryptionMatrix4(countString);
            case "5": return desencryptionMatrix5(countString);
            case "6": return desencryptionMatrix6(countString);
            case "7": return desencryptionMatrix7(countString);
            case "8": return desencryptionMatrix8(countString);
            case "9": return desencryptionMatrix9(countString);

        }
        // An empty result shortens the decoded segment, so its length parity in desencryptString
        // can differ from the one it had when encoded.
        return "";
    }

    /**
     * Table 0: checks A to Z and 0 to 9 in order with equals and returns a letter or digit for
     * each. Worked example: "13" becomes "P8", and desencryptionMatrix0 maps "P" and "8" back to
     * "1" and "3".
     */
    private String encryptionMatrix0(String countString)
    {
        if(countString.equals("A"))
        {
            return "L";
        }
        else
        if(countString.equals("B"))
        {
            return "R";
        }
        else
        if(countString.equals("C"))
        {
            return "A";
        }
        else
        if(countString.equals("D"))
        {
            // D maps to itself here, as does E below; desencryptionMatrix0 has the matching
            // self-entries.
            return "D";
        }
        else
        if(countString.equals("E"))
        {
            return "E";
        }
        else
        if(countString.equals("F"))
        {
            return "3";
        }
        else
        if(countString.equals("G"))
        {
            return "1";
        }
        else
        if(countString.equals("H"))
        {
            return "U";
        }
        else
        if(countString.equals("I"))
        {
            return "B";
        }
        else
        if(countString.equals("J"))
        {
            return "Y";
        }
        else
        if(countString.equals("K"))
        {
            return "N";
        }
        else
        if(countString.equals("L"))
        {
            return "F";
        }
        else
        if(countString.equals("M"))
        {
            return "2";
        }
        else
        if(countString.equals("N"))
        {
            return "Z";
        }
        else
        if(countString.equals("O"))
        {
            return "4";
        }
        else
        if(countString.equals("P"))
        {
            return "V";
        }
        else
        if(countString.equals("Q"))
        {
            return "X";
        }
        else
        if(countString.equals("R"))
        {
            return "6";
        }
        else
        if(countString.equals("S"))
        {
            return "Q";
        }
        else
        if(countString.equals("T"))
        {
            return "5";
        }
        else
        if(countString.equals("U"))
        {
            return "T";
        }
        else
        if(countString.equals("V"))
        {
            return "J";
        }
        else
        if(countString.equals("W"))
        {
            return "G";
        }
        else
        if(countString.equals("X"))
        {
            return "9";
        }
        else
        if(countString.equals("Y"))
        {
            return "S";
        }
        else
        if(countString.equals("Z"))
        {
            return "O";
        }
        else
        if(countString.equals("0"))
        {
            return "C";
        }
        else
        if(countString.equals("1"))
        {
            return "P";
        }
        else
        if(countString.equals("2"))
        {
            return "I";
        }
        else
        if(countString.equals("3"))
        {
            return "8";
        }
        else
        if(countString.equals("4"))
        {
            return "M";
        }
        else
        if(countString.equals("5"))
        {
            return "0";
        }
        else
        if(countString.equals("6"))
        {
            return "K";
        }
        else
        if(countString.equals("7"))
        {
            return "H";
        }
        else
        if(countString.equals("8"))
        {
            return "W";
        }
        else
        if(countString.equals("9"))
        {
            return "7";
        }
        else
        if(countString.equals(" "))
        {
            // The space branch is in every table because encryptionMatrix forwards spaces
            // unchanged. The '+' produced here is turned back into a space by desencryptString's
            // first replaceAll.
            return "+";
        }

        // Any other character, such as ';', '/', '-' or '.', comes back uppercased. getUserData
        // already uppercased the text, so these pass unchanged, which keeps the ';' separators the
        // decoder splits on.
        return countString.toUpperCase();
    }

    /**
     * Table 1, chosen when the random digit is 1. Worked example: "12" becomes "V6", and
     * desencryptionMatrix1 turns "V" and "6" back into "1" and "2".
     */
    private String encryptionMatrix1(String countString)
    {
        if(countString.equals("A"))
        {
            return "B";
        }
        else
        if(countString.equals("B"))
        {
            return  "8";
        }
        else
        if(countString.equals("C"))
        {
            return  "5";
        }
        else
        if(countString.equals("D"))
        {
            return  "G";
        }
        else
        if(countString.equals("E"))
        {
            return  "2";
        }
        else
        if(countString.equals("F"))
        {
            return  "4";
        }
        else
        if(countString.equals("G"))
        {
            return  "W";
        }
        else
        if(countString.equals("H"))
        {
            return  "7";
        }
        else
        if(countString.equals("I"))
        {
            return  "T";
        }
        else
        if(countString.equals("J"))
        {
            return  "H";
        }
        else
        if(countString.equals("K"))
        {
            return  "L";
        }
        else
        if(countString.equals("L"))
        {
            return  "E";
        }
        else
        if(countString.equals("M"))
        {
            return  "F";
        }
        else
        if(countString.equals("N"))
        {
            return  "A";
        }
        else
        if(countString.equals("O"))
        {
            return  "R";
        }
        else
        if(countString.equals("P"))
        {
            return  "3";
        }
        else
        if(countString.equals("Q"))
        {
            return  "C";
        }
        else
        if(countString.equals("R"))
        {
            return  "0";
        }
        else
        if(countString.equals("S"))
        {
            return  "I";
        }
        else
        if(countString.equals("T"))
        {
            return  "X";
        }
        else
        if(countString.equals("U"))
        {
            return  "Z";
        }
        else
        if(countString.equals("V"))
        {
            return  "P";
        }
        else
        if(countString.equals("W"))
        {
            return  "S";
        }
        else
        if(countString.equals("X"))
        {
            return  "9";
        }
        else
        if(countString.equals("Y"))
        {
            return  "K";
        }
        else
        if(countString.equals("Z"))
        {
            return  "J";
        }
        else
        if(countString.equals("0"))
        {
            return  "Q";
        }
        else
        if(countString.equals("1"))
        {
            return  "V";
        }
        else
        if(countString.equals("2"))
        {
            return  "6";
        }
        else
        if(countString.equals("3"))
        {
            return  "M";
        }
        else
        if(countString.equals("4"))
        {
            return  "U";
        }
        else
        if(countString.equals("5"))
        {
            return  "1";
        }
        else
        if(countString.equals("6"))
        {
            return  "Y";
        }
        else
        if(countString.equals("7"))
        {
            return  "N";
        }
        else
        if(countString.equals("8"))
        {
            return  "O";
        }
        else
        if(countString.equals("9"))
        {
            return  "D";
        }
        else
        if(countString.equals(" "))
        {
            // Space is sent as '+', like in every other table, because the decoder turns '+' into
            // a space before it consults any table.
            return  "+";
        }
        // Characters with no entry fall through uppercased, so separators and punctuation reach
        // the output unchanged.
        return countString.toUpperCase();
    }

    /**
     * Table 2, chosen when the random digit is 2. Worked example: "NO" becomes "AI", and
     * desencryptionMatrix2 maps "A" to "N" and "I" to "O".
     */
    private String encryptionMatrix2(String countString)
    {
        if(countString.equals("A"))
        {
            return  "1";
        }
        else
        if(countString.equals("B"))
        {
            return  "2";
        }
        else
        if(countString.equals("C"))
        {
            return  "N";
        }
        else
        if(countString.equals("D"))
        {
            return  "4";
        }
        else
        if(countString.equals("E"))
        {
            return  "D";
        }
        else
        if(countString.equals("F"))
        {
            return  "0";
        }
        else
        if(countString.equals("G"))
        {
            return  "P";
        }
        else
        if(countString.equals("H"))
        {
            return  "O";
        }
        else
        if(countString.equals("I"))
        {
            return  "C";
        }
        else
        if(countString.equals("J"))
        {
            return  "X";
        }
        else
        if(countString.equals("K"))
        {
            return  "6";
        }
        else
        if(countString.equals("L"))
        {
            return  "R";
        }
        else
        if(countString.equals("M"))
        {
            return  "B";
        }
        else
        if(countString.equals("N"))
        {
            return  "A";
        }
        else
        if(countString.equals("O"))
        {
            return  "I";
        }
        else
        if(countString.equals("P"))
        {
            return  "L";
        }
        else
        if(countString.equals("Q"))
        {
            return  "H";
        }
        else
        if(countString.equals("R"))
        {
            return  "T";
        }
        else
        if(countString.equals("S"))
        {
            return  "V";
        }
        else
        if(countString.equals("T"))
        {
            return  "7";
        }
        else
        if(countString.equals("U"))
        {
            return  "E";
        }
        else
        if(countString.equals("V"))
        {
            return  "J";
        }
        else
        if(countString.equals("W"))
        {
            return  "G";
        }
        else
        if(countString.equals("X"))
        {
            return  "F";
        }
        else
        if(countString.equals("Y"))
        {
            return  "W";
        }
        else
        if(countString.equals("Z"))
        {
            // Z maps to itself in this table; desencryptionMatrix2 maps Z back to Z.
            return  "Z";
        }
        else
        if(countString.equals("0"))
        {
            return  "U";
        }
        else
        if(countString.equals("1"))
        {
            return  "3";
        }
        else
        if(countString.equals("2"))
        {
            return  "5";
        }
        else
        if(countString.equals("3"))
        {
            return  "Y";
        }
        else
        if(countString.equals("4"))
        {
            return  "M";
        }
        else
        if(countString.equals("5"))
        {
            return  "9";
        }
        else
        if(countString.equals("6"))
        {
            return  "K";
        }
        else
        if(countString.equals("7"))
        {
            return  "8";
        }
        else
        if(countString.equals("8"))
        {
            return  "S";
        }
        else
        if(countString.equals("9"))
        {
            return  "Q";
        }
        else
        if(countString.equals(" "))
        {
            // Spaces become '+', which the decoder converts back to a space before looking up
            // table 2.
            return  "+";
        }
        // Unlisted characters, including ';', are returned uppercased and therefore unchanged in
        // already uppercased text.
        return countString.toUpperCase();
    }

    /**
     * Table 3, chosen when the random digit is 3. Worked example: "YES" becomes "0S2", and
     * desencryptionMatrix3 maps "0", "S", "2" back to "Y", "E", "S".
     */
    private String encryptionMatrix3(String countString)
    {
        if(countString.equals("A"))
        {
            return  "J";
        }
        else
        if(countString.equals("B"))
        {
            // B maps to itself, and so does K further down; desencryptionMatrix3 keeps both as
            // self-entries.
            return  "B";
        }
        else
        if(countString.equals("C"))
        {
            return  "L";
        }
        else
        if(countString.equals("D"))
        {
            return  "X";
        }
        else
        if(countString.equals("E"))
        {
            return  "S";
        }
        else
        if(countString.equals("F"))
        {
            return  "O";
        }
        else
        if(countString.equals("G"))
        {
            return  "V";
        }
        else
        if(countString.equals("H"))
        {
            return  "9";
        }
        else
        if(countString.equals("I"))
        {
            return  "Z";
        }
        else
        if(countString.equals("J"))
        {
            return  "C";
        }
        else
        if(countString.equals("K"))
        {
            return  "K";
        }
        else
        if(countString.equals("L"))
        {
            return  "3";
        }
        else
        if(countString.equals("M"))
        {
            return  "G";
        }
        else
        if(countString.equals("N"))
        {
            return  "1";
        }
        else
        if(countString.equals("O"))
        {
            return  "F";
        }
        else
        if(countString.equals("P"))
        {
            return  "R";
        }
        else
        if(countString.equals("Q"))
        {
            return  "H";
        }
        else
        if(countString.equals("R"))
        {
            return  "Y";
        }
        else
        if(countString.equals("S"))
        {
            return  "2";
        }
        else
        if(countString.equals("T"))
        {
            return  "N";
        }
        else
        if(countString.equals("U"))
        {
            return  "A";
        }
        else
        if(countString.equals("V"))
        {
            return  "P";
        }
        else
        if(countString.equals("W"))
        {
            return  "Q";
        }
        else
        if(countString.equals("X"))
        {
            return  "7";
        }
        else
        if(countString.equals("Y"))
        {
            return  "0";
        }
        else
        if(countString.equals("Z"))
        {
            return  "6";
        }
        else
        if(countString.equals("0"))
        {
            return  "D";
        }
        else
        if(countString.equals("1"))
        {
            return  "5";
        }
        else
        if(countString.equals("2"))
        {
            return  "8";
        }
        else
        if(countString.equals("3"))
        {
            return  "4";
        }
        else
        if(countString.equals("4"))
        {
            return  "U";
        }
        else
        if(countString.equals("5"))
        {
            return  "I";
        }
        else
        if(countString.equals("6"))
        {
            return  "W";
        }
        else
        if(countString.equals("7"))
        {
            return  "T";
        }
        else
        if(countString.equals("8"))
        {
            return  "E";
        }
        else
        if(countString.equals("9"))
        {
            return  "M";
        }
        else
        if(countString.equals(" "))
        {
            // Space becomes '+' here too; the '+' is not looked up on the way back, because
            // desencryptString replaces it with a space first.
            return  "+";
        }
        // Characters outside the table come back uppercased, leaving ';' separators in place for
        // the decoder's split.
        return countString.toUpperCase();
    }

    /**
     * Table 4, chosen when the random digit is 4. Worked example: "DOB" becomes "6G7", and
     * desencryptionMatrix4 maps "6", "G", "7" back to "D", "O", "B".
     */
    private String encryptionMatrix4(String countString)
    {
        if(countString.equals("A"))
        {
            return  "H";
        }
        else
        if(countString.equals("B"))
        {
            return  "7";
        }
        else
        if(countString.equals("C"))
        {
            return  "T";
        }
        else
        if(countString.equals("D"))
        {
            return  "6";
        }
        else
        if(countString.equals("E"))
        {
            // E maps to itself, as do F and W below; desencryptionMatrix4 has matching
            // self-entries.
            return  "E";
        }
        else
        if(countString.equals("F"))
        {
            return  "F";
        }
        else
        if(countString.equals("G"))
        {
            return  "0";
        }
        else
        if(countString.equals("H"))
        {
            return  "1";
        }
        else
        if(countString.equals("I"))
        {
            return  "L";
        }
        else
        if(countString.equals("J"))
        {
            return  "A";
        }
        else
        if(countString.equals("K"))
        {
            return  "N";
        }
        else
        if(countString.equals("L"))
        {
            return  "8";
        }
        else
        if(countString.equals("M"))
        {
            return  "U";
        }
        else
        if(countString.equals("N"))
        {
            return  "P";
        }
        else
        if(countString.equals("O"))
        {
            return  "G";
        }
        else
        if(countString.equals("P"))
        {
            return  "D";
        }
        else
        if(countString.equals("Q"))
        {
            return  "J";
        }
        else
        if(countString.equals("R"))
        {
            return  "O";
        }
        else
        if(countString.equals("S"))
        {
            return  "3";
        }
        else
        if(countString.equals("T"))
        {
            return  "C";
        }
        else
        if(countString.equals("U"))
        {
            return  "9";
        }
        else
        if(countString.equals("V"))
        {
            return  "Z";
        }
        else
        if(countString.equals("W"))
        {
            return  "W";
        }
        else
        if(countString.equals("X"))
        {
            return  "M";
        }
        else
        if(countString.equals("Y"))
        {
            return  "4";
        }
        else
        if(countString.equals("Z"))
        {
            return "B";
        }
        else
        if(countString.equals("0"))
        {
            return  "S";
        }
        else
        if(countString.equals("1"))
        {
            return  "I";
        }
        else
        if(countString.equals("2"))
        {
            return  "X";
        }
        else
        if(countString.equals("3"))
        {
            return  "R";
        }
        else
        if(countString.equals("4"))
        {
            return  "2";
        }
        else
        if(countString.equals("5"))
        {
            return  "V";
        }
        else
        if(countString.equals("6"))
        {
            return  "5";
        }
        else
        if(countString.equals("7"))
        {
            return  "Y";
        }
        else
        if(countString.equals("8"))
        {
            return  "K";
        }
        else
        if(countString.equals("9"))
        {
            return  "Q";
        }
        else
        if(countString.equals(" "))
        {
            // Space is written as '+', which the decoder's first replaceAll turns back into a
            // space.
            return  "+";
        }

        // Any character without an entry is returned uppercased, so ';' and punctuation survive
        // unchanged.
        return countString.toUpperCase();
    }

    /**
     * Table 5, chosen when the random digit is 5. Worked example: "AGE" becomes "VQ6", and
     * desencryptionMatrix5 maps "V", "Q", "6" back to "A", "G", "E".
     */
    private String encryptionMatrix5(String countString)
    {
        if(countString.equals("A"))
        {
            return  "V";
        }
        else
        if(countString.equals("B"))
        {
            return  "H";
        }
        else
        if(countString.equals("C"))
        {
            return  "8";
        }
        else
        if(countString.equals("D"))
        {
            return  "N";
        }
        else
        if(countString.equals("E"))
        {
            return  "6";
        }
        else
        if(countString.equals("F"))
        {
            return  "G";
        }
        else
        if(countString.equals("G"))
        {
            return  "Q";
        }
        else
        if(countString.equals("H"))
        {
            return  "D";
        }
        else
        if(countString.equals("I"))
        {
            return  "U";
        }
        else
        if(countString.equals("J"))
        {
            return  "4";
        }
        else
        if(countString.equals("K"))
        {
            return  "O";
        }
        else
        if(countString.equals("L"))
        {
            return  "F";
        }
        else
        if(countString.equals("M"))
        {
            // M maps to itself here; desencryptionMatrix5 maps M to M as well.
            return  "M";
        }
        else
        if(countString.equals("N"))
        {
            return  "Y";
        }
        else
        if(countString.equals("O"))
        {
            return  "9";
        }
        else
        if(countString.equals("P"))
        {
            return  "S";
        }
        else
        if(countString.equals("Q"))
        {
            return  "I";
        }
        else
        if(countString.equals("R"))
        {
            return  "7";
        }
        else
        if(countString.equals("S"))
        {
            return  "X";
        }
        else
        if(countString.equals("T"))
        {
            return  "J";
        }
        else
        if(countString.equals("U"))
        {
            return  "P";
        }
        else
        if(countString.equals("V"))
        {
            return  "B";
        }
        else
        if(countString.equals("W"))
        {
            return  "0";
        }
        else
        if(countString.equals("X"))
        {
            return  "A";
        }
        else
        if(countString.equals("Y"))
        {
            return  "K";
        }
        else
        if(countString.equals("Z"))
        {
            return  "5";
        }
        else
        if(countString.equals("0"))
        {
            return  "R";
        }
        else
        if(countString.equals("1"))
        {
            return  "C";
        }
        else
        if(countString.equals("2"))
        {
            return  "W";
        }
        else
        if(countString.equals("3"))
        {
            return  "E";
        }
        else
        if(countString.equals("4"))
        {
            return  "Z";
        }
        else
        if(countString.equals("5"))
        {
            return  "3";
        }
        else
        if(countString.equals("6"))
        {
            return  "L";
        }
        else
        if(countString.equals("7"))
        {
            return  "1";
        }
        else
        if(countString.equals("8"))
        {
            return  "2";
        }
        else
        if(countString.equals("9"))
        {
            return  "T";
        }
        else
        if(countString.equals(" "))
        {
            // Space is sent as '+', consistent with the other nine tables.
            return  "+";
        }
        // Unlisted characters pass through uppercased, keeping the ';' separators in place.
        return countString.toUpperCase();
    }

    /**
     * Table 6, chosen when the random digit is 6. Worked example: "ZERO" becomes "H4UT", and
     * desencryptionMatrix6 maps those four characters back to "ZERO".
     */
    private String encryptionMatrix6(String countString)
    {
        if(countString.equals("A"))
        {
            return  "5";
        }
        else
        if(countString.equals("B"))
        {
            return  "1";
        }
        else
        if(countString.equals("C"))
        {
            return  "D";
        }
        else
        if(countString.equals("D"))
        {
            return  "W";
        }
        else
        if(countString.equals("E"))
        {
            return  "4";
        }
        else
        if(countString.equals("F"))
        {
            return  "R";
        }
        else
        if(countString.equals("G"))
        {
            return  "Y";
        }
        else
        if(countString.equals("H"))
        {
            return  "A";
        }
        else
        if(countString.equals("I"))
        {
            return  "M";
        }
        else
        if(countString.equals("J"))
        {
            return  "B";
        }
        else
        if(countString.equals("K"))
        {
            return  "L";
        }
        else
        if(countString.equals("L"))
        {
            return  "C";
        }
        else
        if(countString.equals("M"))
        {
            return  "3";
        }
        else
        if(countString.equals("N"))
        {
            return  "2";
        }
        else
        if(countString.equals("O"))
        {
            return  "T";
        }
        else
        if(countString.equals("P"))
        {
            return  "9";
        }
        else
        if(countString.equals("Q"))
        {
            return  "E";
        }
        else
        if(countString.equals("R"))
        {
            return  "U";
        }
        else
        if(countString.equals("S"))
        {
            return  "7";
        }
        else
        if(countString.equals("T"))
        {
            return  "K";
        }
        else
        if(countString.equals("U"))
        {
            return  "Z";
        }
        else
        if(countString.equals("V"))
        {
            return  "8";
        }
        else
        if(countString.equals("W"))
        {
            return  "0";
        }
        else
        if(countString.equals("X"))
        {
            return  "G";
        }
        else
        if(countString.equals("Y"))
        {
            return  "N";
        }
        else
        if(countString.equals("Z"))
        {
            return  "H";
        }
        else
        if(countString.equals("0"))
        {
            return  "S";
        }
        else
        if(countString.equals("1"))
        {
            return  "J";
        }
        else
        if(countString.equals("2"))
        {
            return  "P";
        }
        else
        if(countString.equals("3"))
        {
            return  "F";
        }
        else
        if(countString.equals("4"))
        {
            return  "6";
        }
        else
        if(countString.equals("5"))
        {
            return  "V";
        }
        else
        if(countString.equals("6"))
        {
            return  "O";
        }
        else
        if(countString.equals("7"))
        {
            return  "Q";
        }
        else
        if(countString.equals("8"))
        {
            return  "I";
        }
        else
        if(countString.equals("9"))
        {
            return  "X";
        }
        else
        if(countString.equals(" "))
        {
            // Space becomes '+', which desencryptString restores to a space before any lookup.
            return  "+";
        }
        // Characters with no entry come back uppercased, so separators and punctuation are not
        // altered.
        return countString.toUpperCase();
    }

    /**
     * Table 7, chosen when the random digit is 7. Worked example: "10" becomes "18", since '1'
     * maps to itself and '0' to '8'; desencryptionMatrix7 turns "18" back into "10".
     */
    private String encryptionMatrix7(String countString)
    {

        if(countString.equals("A"))
        {
            return  "0";
        }
        else
        if(countString.equals("B"))
        {
            return  "R";
        }
        else
        if(countString.equals("C"))
        {
            return  "4";
        }
        else
        if(countString.equals("D"))
        {
            return  "H";
        }
        else
        if(countString.equals("E"))
        {
            return  "W";
        }
        else
        if(countString.equals("F"))
        {
            return  "C";
        }
        else
        if(countString.equals("G"))
        {
            return  "I";
        }
        else
        if(countString.equals("H"))
        {
            return  "J";
        }
        else
        if(countString.equals("I"))
        {
            return  "U";
        }
        else
        if(countString.equals("J"))
        {
            return  "K";
        }
        else
        if(countString.equals("K"))
        {
            return  "L";
        }
        else
        if(countString.equals("L"))
        {
            return  "G";
        }
        else
        if(countString.equals("M"))
        {
            return  "N";
        }
        else
        if(countString.equals("N"))
        {
            return  "6";
        }
        else
        if(countString.equals("O"))
        {
            return  "5";
        }
        else
        if(countString.equals("P"))
        {
            return  "9";
        }
        else
        if(countString.equals("Q"))
        {
            // Q maps to itself here, as do X and 1 below; desencryptionMatrix7 has matching
            // self-entries.
            return  "Q";
        }
        else
        if(countString.equals("R"))
        {
            return  "3";
        }
        else
        if(countString.equals("S"))
        {
            return  "T";
        }
        else
        if(countString.equals("T"))
        {
            return  "Z";
        }
        else
        if(countString.equals("U"))
        {
            return  "A";
        }
        else
        if(countString.equals("V"))
        {
            return  "B";
        }
        else
        if(countString.equals("W"))
        {
            return  "D";
        }
        else
        if(countString.equals("X"))
        {
            return  "X";
        }
        else
        if(countString.equals("Y"))
        {
            return  "V";
        }
        else
        if(countString.equals("Z"))
        {
            return  "P";
        }
        else
        if(countString.equals("0"))
        {
            return  "8";
        }
        else
        if(countString.equals("1"))
        {
            return  "1";
        }
        else
        if(countString.equals("2"))
        {
            return  "F";
        }
        else
        if(countString.equals("3"))
        {
            return  "Y";
        }
        else
        if(countString.equals("4"))
        {
            return  "2";
        }
        else
        if(countString.equals("5"))
        {
            return  "S";
        }
        else
        if(countString.equals("6"))
        {
            return  "7";
        }
        else
        if(countString.equals("7"))
        {
            return  "O";
        }
        else
        if(countString.equals("8"))
        {
            return  "M";
        }
        else
        if(countString.equals("9"))
        {
            return  "E";
        }
        else
        if(countString.equals(" "))
        {
            // Space is written as '+', which the decoder turns back into a space before table 7 is
            // consulted.
            return  "+";
        }
        // Any unlisted character, ';' included, is returned uppercased and therefore unchanged.
        return countString.toUpperCase();
    }

    /**
     * Table 8, chosen when the random digit is 8. Worked example: "SEX" becomes "D29", and
     * desencryptionMatrix8 maps "D", "2", "9" back to "S", "E", "X".
     */
    private String encryptionMatrix8(String countString)
    {

        if(countString.equals("A"))
        {
            return  "E";
        }
        else
        if(countString.equals("B"))
        {
            return  "Q";
        }
        else
        if(countString.equals("C"))
        {
            return  "I";
        }
        else
        if(countString.equals("D"))
        {
            return  "P";
        }
        else
        if(countString.equals("E"))
        {
            return  "2";
        }
        else
        if(countString.equals("F"))
        {
            return  "O";
        }
        else
        if(countString.equals("G"))
        {
            return  "S";
        }
        else
        if(countString.equals("H"))
        {
            return  "4";
        }
        else
        if(countString.equals("I"))
        {
            return  "R";
        }
        else
        if(countString.equals("J"))
        {
            return  "Y";
        }
        else
        if(countString.equals("K"))
        {
            return  "Z";
        }
        else
        if(countString.equals("L"))
        {
            return   "M";
        }
        else
        if(countString.equals("M"))
        {
            return  "W";
        }
        else
        if(countString.equals("N"))
        {
            return  "G";
        }
        else
        if(countString.equals("O"))
        {
            return  "J";
        }
        else
        if(countString.equals("P"))
        {
            return   "L";
        }
        else
        if(countString.equals("Q"))
        {
            return   "1";
        }
        else
        if(countString.equals("R"))
        {
            return  "T";
        }
        else
        if(countString.equals("S"))
        {
            return  "D";
        }
        else
        if(countString.equals("T"))
        {
            return  "A";
        }
        else
        if(countString.equals("U"))
        {
            return  "0";
        }
        else
        if(countString.equals("V"))
        {
            return  "K";
        }
        else
        if(countString.equals("W"))
        {
            return  "C";
        }
        else
        if(countString.equals("X"))
        {
            return  "9";
        }
        else
        if(countString.equals("Y"))
        {
            return  "H";
        }
        else
        if(countString.equals("Z"))
        {
            return "F";
        }
        else
        if(countString.equals("0"))
        {
            return  "5";
        }
        else
        if(countString.equals("1"))
        {
            return  "6";
        }
        else
        if(countString.equals("2"))
        {
            return  "N";
        }
        else
        if(countString.equals("3"))
        {
            return  "X";
        }
        else
        if(countString.equals("4"))
        {
            return  "7";
        }
        else
        if(countString.equals("5"))
        {
            return  "V";
        }
        else
        if(countString.equals("6"))
        {
            return  "U";
        }
        else
        if(countString.equals("7"))
        {
            return  "8";
        }
        else
        if(countString.equals("8"))
        {
            return  "3";
        }
        else
        if(countString.equals("9"))
        {
            return  "B";
        }
        else
        if(countString.equals(" "))
        {
            // Space becomes '+'; decoding turns it back into a space with replaceAll, not through
            // this table's inverse.
            return  "+";
        }

        // Characters without an entry come back uppercased, so ';' separators stay where
        // getUserData put them.
        return countString.toUpperCase();
    }

    /**
     * Table 9, chosen when the random digit is 9. Worked example: "78" becomes "7L", and
     * desencryptionMatrix9 maps "7" to "7" and "L" to "8".
     */
    private String encryptionMatrix9(String countString)
    {

        if(countString.equals("A"))
        {
            return  "C";
        }
        else
        if(countString.equals("B"))
        {
            return  "H";
        }
        else
        if(countString.equals("C"))
        {
            return  "Z";
        }
        else
        if(countString.equals("D"))
        {
            return  "E";
        }
        else
        if(countString.equals("E"))
        {
            return  "X";
        }
        else
        if(countString.equals("F"))
        {
            return  "J";
        }
        else
        if(countString.equals("G"))
        {
            return  "Q";
        }
        else
        if(countString.equals("H"))
        {
            return  "5";
        }
        else
        if(countString.equals("I"))
        {
            return  "K";
        }
        else
        if(countString.equals("J"))
        {
            return  "D";
        }
        else
        if(countString.equals("K"))
        {
            return  "Y";
        }
        else
        if(countString.equals("L"))
        {
            return   "U";
        }
        else
        if(countString.equals("M"))
        {
            return  "6";
        }
        else
        if(countString.equals("N"))
        {
            return  "A";
        }
        else
        if(countString.equals("O"))
        {
            return  "W";
        }
        else
        if(countString.equals("P"))
        {
            return   "8";
        }
        else
        if(countString.equals("Q"))
        {
            return   "G";
        }
        else
        if(countString.equals("R"))
        {
            return  "N";
        }
        else
        if(countString.equals("S"))
        {
            return  "9";
        }
        else
        if(countString.equals("T"))
        {
            return  "0";
        }
        else
        if(countString.equals("U"))
        {
            return  "4";
        }
        else
        if(countString.equals("V"))
        {
            return  "I";
        }
        else
        if(countString.equals("W"))
        {
            return  "2";
        }
        else
        if(countString.equals("X"))
        {
            return  "P";
        }
        else
        if(countString.equals("Y"))
        {
            return  "S";
        }
        else
        if(countString.equals("Z"))
        {
            return "R";
        }
        else
        if(countString.equals("0"))
        {
            return  "M";
        }
        else
        if(countString.equals("1"))
        {
            return  "B";
        }
        else
        if(countString.equals("2"))
        {
            return  "T";
        }
        else
        if(countString.equals("3"))
        {
            return  "F";
        }
        else
        if(countString.equals("4"))
        {
            return  "O";
        }
        else
        if(countString.equals("5"))
        {
            return  "V";
        }
        else
        if(countString.equals("6"))
        {
            return  "3";
        }
        else
        if(countString.equals("7"))
        {
            // 7 maps to itself in this table; desencryptionMatrix9 maps 7 back to 7.
            return  "7";
        }
        else
        if(countString.equals("8"))
        {
            return  "L";
        }
        else
        if(countString.equals("9"))
        {
            return  "1";
        }
        else
        if(countString.equals(" "))
        {
            // Space is sent as '+', like in every other table.
            return  "+";
        }

        // Unlisted characters pass through uppercased, so the text keeps its ';' separators.
        return countString.toUpperCase();
    }

    /**
     * Builds the plain text: for each kept row, the shortened name and then the value, each
     * scrambled according to its own length parity and each followed by ';'. The two lists come
     * from identical queries and filters, so index i refers to the same row in both. Worked limit:
     * with result at 390 characters and limit 400, the next pair is still appended in full, say up
     * to 420, and every later pair is then skipped.
     */
    private String getUserData(int limit)
    {
        ArrayList<String> userInput = this.getMostRelevantAttributes();
        ArrayList<String> userattributes = this.getMostRelevantAttributesValues();
        String result ="";
        for(int i=0;i<userInput.size();i++)
        {

           // The check uses the length before the pair is added, so one pair can cross the limit;
           // once over it, no further pair is added.
           if(result.length()<limit)
            {
                // The name code, not the full name, decides the parity. For example, "Age" becomes
                // "2", which has odd length 1, so imparEncryption returns it unchanged.
                if (getAttribute(userInput.get(i)).length()  % 2 == 0) {
                    if (userattributes.get(i).length() % 2 == 0) {
                        // Both even. For example, "Allergies" gives "13", which parEncryption
                        // leaves as is at two characters, and value "NUTS" becomes "TSUN", so the
                        // pair adds "13;TSUN;".
                        result = result + this.parEncryption(getAttribute(userInput.get(i))) + ";" + this.parEncryption(userattributes.get(i)) + ";";
                    } else {
                        result = result + this.parEncryption(getAttribute(userInput.get(i))) + ";" + this.imparEncryption(userattributes.get(i)) + ";";
                    }
                } else {
                    if (userattributes.get(i).length() % 2 == 0) {
                        result = result + this.imparEncryption(getAttribute(userInput.get(i))) + ";" + this.parEncryption(userattributes.get(i)) + ";";
                    } else {
                        // Both odd. For example, value "PEA" becomes "PAE": the first and last
                        // characters come first, then the middle one.
                        result = result + this.imparEncryption(getAttribute(userInput.get(i))) + ";" + this.imparEncryption(userattributes.get(i)) + ";";
                    }
                }
            }
        }

        // The tables have entries only for uppercase letters, digits and space, so lowercase text
        // has to be uppercased before substitution; this does it for the whole string at once.
        return  result.toUpperCase();
    }

    /**
     * Maps a privacy label to its code, ignoring case, so "public" or "PUBLIC" gives "3". An
     * unmatched label, including "", yields "", and getPrivacy below maps the codes back.
     */
    private String getPrivacyValue (String privacy)
    {


        if((privacy.toUpperCase()).equals("Personal".toUpperCase()))
        {
            return "1";
        }
        else
        if((privacy.toUpperCase()).equals("Private".toUpperCase()))
        {
            return "2";
        }
        else
        if((privacy.toUpperCase()).equals("Public".toUpperCase()))
        {
            return "3";
        }

        return "";
    }

    /**
     * Maps a privacy code back to its label: "2" gives "Private", and anything other than "1", "2"
     * or "3" gives "". Uppercasing digits changes nothing, so the comparison is an exact match.
     */
    public static String getPrivacy (String privacyId)
    {


        if((privacyId.toUpperCase()).equals("1".toUpperCase()))
        {
            return "Personal";
        }
        else
        if((privacyId.toUpperCase()).equals("2".toUpperCase()))
        {
            return "Private";
        }
        else
        if((privacyId.toUpperCase()).equals("3".toUpperCase()))
        {
            return "Public";
        }

        return "";
    }


    /**
     * Shortens a known attribute name to a numeric code before scrambling, matching
     * case-insensitively, so "home address" gives "12". A name outside the thirteen listed is
     * returned unchanged, so a row such as "Blood Type" carries its full name into the output.
     */
    private String getAttribute(String field)
    {


        if((field.toUpperCase()).equals("Full Name".toUpperCase()))
        {
            return "1";
        }
        else
        if((field.toUpperCase()).equals("Age".toUpperCase()))
        {
            return "2";
        }
        else
        if((field.toUpperCase()).equals("Date Of Birth".toUpperCase()))
        {
            return "3";
        }
        else
        if((field.toUpperCase()).equals("Gender".toUpperCase()))
        {
            return "4";
        }
        else
        if((field.toUpperCase()).equals("Race/Ethnicity".toUpperCase()))
        {
            return "5";
        }
        else
        if((field.toUpperCase()).equals("Nationality".toUpperCase()))
        {
            return "6";
        }
        else
        if((field.toUpperCase()).equals("Home Country".toUpperCase()))
        {
            return "7";
        }
        else
        if((field.toUpperCase()).equals("Current Living Country".toUpperCase()))
        {
            return "8";
        }
        else
        if((field.toUpperCase()).equals("Phone Number".toUpperCase()))
        {
            return "9";
        }
        else
        if((field.toUpperCase()).equals("Emergency Phone Number".toUpperCase()))
        {
            return "10";
        }
        else
        if((field.toUpperCase()).equals("Spoken Languages".toUpperCase()))
        {
            return "11";
        }
        else
        if((field.toUpperCase()).equals("Home Address".toUpperCase()))
        {
            return "12";
        }
        else
        if((field.toUpperCase()).equals("Allergies".toUpperCase()))
        {
            return "13";
        }


        // Falling through keeps the caller's spelling; getUserData uppercases it later with the
        // rest of the text.
        return field;
    }

    /**
     * Turns a numeric code into the name at that index of all_attributes. A non-numeric string
     * such as "BLOOD TYPE" makes Integer.valueOf throw NumberFormatException; it is caught, so the
     * input comes back unchanged.
     */
    public static String getField(String field_id)
    {
        try{
            int id = Integer.valueOf(field_id);

            // Codes at or beyond the table size are returned as given, so "40" stays "40".
            if(id<all_attributes.length)
            {
               field_id = all_attributes[id];

            }
        }catch (NumberFormatException numberFormatException)
        {

        }

            return field_id;



    }

    /**
     * Returns the attribute names of the session user's rows in AttributeOrder, leaving out rows
     * whose value is exactly "-". getUserData pairs these with getMostRelevantAttributesValues by
     * index, so both methods must keep the same query and filter.
     */
    public ArrayList<String> getMostRelevantAttributes()
    {
        final String SQL_Select =  "select AttributeName, AttributeValue  from UserData where Username = ?  ORDER BY AttributeOrder ASC";
        ArrayList<String> newList = new ArrayList<>();
        SQLiteDatabase dbd = contexto.openOrCreateDatabase("evrihealthdb", Context.MODE_PRIVATE, null);
        Cursor cursor = dbd.rawQuery(SQL_Select, new String[]{String.valueOf(SessionData.username)});

        // moveToFirst is false on an empty result. A user with no rows gets an empty list, and
        // getUserData then produces an empty string.
        if(cursor.moveToFirst())
        {
            while(!cursor.isAfterLast()) {
                // The value decides, not the name: "-" marks an unset attribute and keeps both
                // name and value out of the output. getString returns null for a NULL
                // AttributeValue, and calling equals on it throws.
                if((!(cursor.getString(cursor.getColumnIndex("AttributeValue"))).equals("-")) )
                {
                        newList.add(cursor.getString(cursor.getColumnIndex("AttributeName")));
                }


                cursor.moveToNext();
            }

        }
        // A fresh handle is opened on each call and closed here together with the cursor once the
        // rows are read.
        cursor.close();
        dbd.close();

        return newList;
    }

    /**
     * Same query, order and "-" filter as getMostRelevantAttributes, but it collects
     * AttributeValue, so position i in each list belongs to the same row.
     */
    public ArrayList<String> getMostRelevantAttributesValues()
    {
        final String SQL_Select = "select AttributeName, AttributeValue  from UserData where Username = ? ORDER BY AttributeOrder ASC";
        ArrayList<String> newList = new ArrayList<>();
        SQLiteDatabase dbd = contexto.openOrCreateDatabase("evrihealthdb", Context.MODE_PRIVATE, null);
        Cursor cursor = dbd.rawQuery(SQL_Select, new String[]{String.valueOf(SessionData.username)});

        if(cursor.moveToFirst())
        {
            while(!cursor.isAfterLast()) {
                if((!(cursor.getString(cursor.getColumnIndex("AttributeValue"))).equals("-")) )
                {
                        // Values are stored text and are not checked. A value holding ';' splits
                        // into extra entries when desencryptString decodes it.
                        newList.add(cursor.getString(cursor.getColumnIndex("AttributeValue")));
                }

                cursor.moveToNext();
            }

        }
        cursor.close();
        dbd.close();
        return newList;
    }

    /**
     * Rearranges odd-length text without changing its length: first the characters after the
     * middle except the last, then the first and last characters, then the middle down to index 1.
     * Worked example: "ABCDE" gives "D", then "A" and "E", then "C" and "B", that is "DAECB",
     * which impardesEncryption turns back.
     */
    private String imparEncryption(String text)
    {

        // A single character is returned as is. For length 3 the first loop is empty, so "ABC"
        // gives "ACB".
        if(text.length()==1)
        {
            return text;
        }

        String result="";
        // Starts one past the middle and stops before the last index, which is added separately
        // below.
        for(int i=(text.length()/2)+1;i<text.length()-1;i++)
        {
           result=result+text.charAt(i);
        }

        result=result+text.charAt(0);
        result=result+text.charAt(text.length()-1);
        int index=text.length()/2;

        // Walks from the middle index down to 1. Index 0 is already placed, so the loop stops at
        // index greater than 0.
        while (index>0)
        {
            result = result + text.charAt(index);
            index--;
        }

        return result;

    }

    /**
     * Inverse of imparEncryption for odd lengths. Worked example on "DAECB" (length 5, half 2):
     * index 1 gives 'A', indexes 4 and 3 give 'B' and 'C', index 0 gives 'D', and index 2 gives
     * 'E', producing "ABCDE".
     */
    private String impardesEncryption(String text)
    {
        if(text.length()==1)
        {
            return text;
        }
        String result="";

        // Position half-1 is where imparEncryption put the original first character, right after
        // the half-1 characters it took from past the middle.
        result= String.valueOf(text.charAt((text.length()/2)-1));
        // Positions from the end down to half+1 hold the original characters 1 to half in reverse,
        // so reading them backward restores their order.
        for(int j=text.length()-1;j>text.length()/2;j--)
        {
            result=result+text.charAt(j);
        }

        // Positions 0 to half-2 hold the original characters from half+1 up to the second-to-last,
        // already in order.
        for(int i=0;i<(text.length()/2-1);i++)
        {
            result=result+text.charAt(i);
        }

        // Position half holds the original last character, which imparEncryption placed right
        // after the first.
        result=result+text.charAt((text.length()/2));

        return result;
    }

    /**
     * Inverse of parEncryption for even lengths: swaps each adjacent pair, then reads the second
     * half followed by the first half backward. Worked example on "CDBA": swapping gives "DCAB"
     * and half is 2, so "AB" and then "C", "D" yield "ABCD". Two-character text comes back
     * unchanged in both directions.
     */
    public String pardesEncryption(String text)
    {
        if(text.length()==1)
        {
            return text;
        }

        StringBuilder matrix_invertida= new StringBuilder();

        int i=0;
        boolean step=false;
        // Swaps positions 0 and 1, then 2 and 3, and so on. step skips every other index so each
        // pair is taken once, and desencryptString sends only even lengths here so every character
        // falls in a pair.
        while  (i<text.length()-1) {
            if(step==false) {
                matrix_invertida.append(text.charAt(i + 1));

                matrix_invertida.append(text.charAt(i));

                step=true;
            }
            else
            {
                step=false;
            }
            i++;
        }

        StringBuilder result2= new StringBuilder();

        int half= matrix_invertida.length()/2;

        // parEncryption put the original first half at the end, so it is read forward starting
        // from half.
        for(int j=half;j<matrix_invertida.length();j++)
        {
            result2.append(matrix_invertida.charAt(j));
        }

        // Reading the first half backward restores the original second half, which parEncryption
        // had reversed.
        for(int j=half-1;j>=0;j--)
        {
            result2.append(matrix_invertida.charAt(j));
        }

        return result2.toString();
    }

    /**
     * Scrambles even-length text in three stages: the second half reversed, then the first half,
     * then each adjacent pair swapped. Worked example: "ABCD" gives "DC" plus "AB", that is
     * "DCAB", and the swap gives "CDBA". "ABCDEF" gives "FEDABC" and then "EFADCB". Empty text
     * comes back empty because all three loops are skipped.
     */
    private String parEncryption(String text)
    {
        if(text.length()==1)
        {
            return text;
        }

        int i=text.length()-1;


        String result="";
        String matrix_invertida="";

        // Runs from the last index down to half, so for length 4 it takes indexes 3 and 2.
        while  (i>(text.length()/2)-1) {
            //matriz invertida
            matrix_invertida=matrix_invertida+text.charAt(i);
            i--;
        }

        i=0;

        // Appends indexes 0 to half-1 in their original order.
        while (i<text.length()/2)
        {
            matrix_invertida=matrix_invertida+text.charAt(i);
            i++;
        }

        i=0;
        boolean step=false;
        // The same pair swap as the first stage of pardesEncryption. Swapping twice restores the
        // pairs, and that lets the inverse start by undoing this stage.
        while (i<text.length()-1)
        {
            if(step==false) {
                result =result + matrix_invertida.charAt(i + 1);
                result =result + matrix_invertida.charAt(i);
                step=true;
            }
            else
            {
                step=false;
            }
            i++;
        }

        return result;
    }

    /**
     * Inverse lookup for table 0, keyed on the characters encryptionMatrix0 returns. Worked
     * example: "P8" decodes to "13", and "L" decodes to "A".
     */
    private String desencryptionMatrix0(String countString)
    {
        if(countString.equals("L"))
        {
            return "A";
        }
        else
        if(countString.equals("R"))
        {
            return "B";
        }
        else
        if(countString.equals("A"))
        {
            return "C";
        }
        else
        if(countString.equals("D"))
        {
            return "D";
        }
        else
        if(countString.equals("E"))
        {
            return "E";
        }
        else
        if(countString.equals("3"))
        {
            return "F";
        }
        else
        if(countString.equals("1"))
        {
            return "G";
        }
        else
        if(countString.equals("U"))
        {
            return "H";
        }
        else
        if(countString.equals("B"))
        {
            return "I";
        }
        else
        if(countString.equals("Y"))
        {
            return "J";
        }
        else
        if(countString.equals("N"))
        {
            return "K";
        }
        else
        if(countString.equals("F"))
        {
            return "L";
        }
        else
        if(countString.equals("2"))
        {
            return "M";
        }
        else
        if(countString.equals("Z"))
        {
            return "N";
        }
        else
        if(countString.equals("4"))
        {
            return "O";
        }
        else
        if(countString.equals("V"))
        {
            return "P";
        }
        else
        if(countString.equals("X"))
        {
            return "Q";
        }
        else
        if(countString.equals("6"))
        {
            return "R";
        }
        else
        if(countString.equals("Q"))
        {
            return "S";
        }
        else
        if(countString.equals("5"))
        {
            return "T";
        }
        else
        if(countString.equals("T"))
        {
            return "U";
        }
        else
        if(countString.equals("J"))
        {
            return "V";
        }
        else
        if(countString.equals("G"))
        {
            return "W";
        }
        else
        if(countString.equals("9"))
        {
            return "X";
        }
        else
        if(countString.equals("S"))
        {
            return "Y";
        }
        else
        if(countString.equals("O"))
        {
            return "Z";
        }
        else
        if(countString.equals("C"))
        {
            return "0";
        }
        else
        if(countString.equals("P"))
        {
            return "1";
        }
        else
        if(countString.equals("I"))
        {
            return "2";
        }
        else
        if(countString.equals("8"))
        {
            return "3";
        }
        else
        if(countString.equals("M"))
        {
            return "4";
        }
        else
        if(countString.equals("0"))
        {
            return "5";
        }
        else
        if(countString.equals("K"))
        {
            return "6";
        }
        else
        if(countString.equals("H"))
        {
            return "7";
        }
        else
        if(countString.equals("W"))
        {
            return "8";
        }
        else
        if(countString.equals("7"))
        {
            return "9";
        }
        else
        if(countString.equals("+"))
        {
            return  " ";
        }


        // Unlisted characters, such as ';', '/', or a space produced earlier by replaceAll, come
        // back uppercased and so unchanged in uppercase text.
        return countString.toUpperCase();
    }

    /**
     * Inverse lookup for table 1. Worked example: "V6" decodes to "12", and "B" decodes to "A".
     */
    private String desencryptionMatrix1(String countString)
    {
        if(countString.equals("B"))
        {
            return "A";
        }
        else
        if(countString.equals("8"))
        {
            return  "B";
        }
        else
        if(countString.equals("5"))
        {
            return  "C";
        }
        else
        if(countString.equals("G"))
        {
            return  "D";
        }
        else
        if(countString.equals("2"))
        {
            return  "E";
        }
        else
        if(countString.equals("4"))
        {
            return  "F";
        }
        else
        if(countString.equals("W"))
        {
            return  "G";
        }
        else
        if(countString.equals("7"))
        {
            return  "H";
        }
        else
        if(countString.equals("T"))
        {
            return  "I";
        }
        else
        if(countString.equals("H"))
        {
            return  "J";
        }
        else
        if(countString.equals("L"))
        {
            return  "K";
        }
        else
        if(countString.equals("E"))
        {
            return  "L";
        }
        else
        if(countString.equals("F"))
        {
            return  "M";
        }
        else
        if(countString.equals("A"))
        {
            return  "N";
        }
        else
        if(countString.equals("R"))
        {
            return  "O";
        }
        else
        if(countString.equals("3"))
        {
            return  "P";
        }
        else
        if(countString.equals("C"))
        {
            return  "Q";
        }
        else
        if(countString.equals("0"))
        {
            return  "R";
        }
        else
        if(countString.equals("I"))
        {
            return  "S";
        }
        else
        if(countString.equals("X"))
        {
            return  "T";
        }
        else
        if(countString.equals("Z"))
        {
            return  "U";
        }
        else
        if(countString.equals("P"))
        {
            return  "V";
        }
        else
        if(countString.equals("S"))
        {
            return  "W";
        }
        else
        if(countString.equals("9"))
        {
            return  "X";
        }
        else
        if(countString.equals("K"))
        {
            return  "Y";
        }
        else
        if(countString.equals("J"))
        {
            return  "Z";
        }
        else
        if(countString.equals("Q"))
        {
            return  "0";
        }
        else
        if(countString.equals("V"))
        {
            return  "1";
        }
        else
        if(countString.equals("6"))
        {
            return  "2";
        }
        else
        if(countString.equals("M"))
        {
            return  "3";
        }
        else
        if(countString.equals("U"))
        {
            return  "4";
        }
        else
        if(countString.equals("1"))
        {
            return  "5";
        }
        else
        if(countString.equals("Y"))
        {
            return  "6";
        }
        else
        if(countString.equals("N"))
        {
            return  "7";
        }
        else
        if(countString.equals("O"))
        {
            return  "8";
        }
        else
        if(countString.equals("D"))
        {
            return  "9";
        }
        else
        if(countString.equals("+"))
        {
            return  " ";
        }

        // Characters outside the table return uppercased, so punctuation and restored spaces pass
        // through.
        return countString.toUpperCase();
    }

    /**
     * Inverse lookup for table 2. Worked example: "AI" decodes to "NO"; "Z" stays "Z".
     */
    private String desencryptionMatrix2(String countString)
    {
        if(countString.equals("1"))
        {
            return  "A";
        }
        else
        if(countString.equals("2"))
        {
            return  "B";
        }
        else
        if(countString.equals("N"))
        {
            return  "C";
        }
        else
        if(countString.equals("4"))
        {
            return  "D";
        }
        else
        if(countString.equals("D"))
        {
            return  "E";
        }
        else
        if(countString.equals("0"))
        {
            return  "F";
        }
        else
        if(countString.equals("P"))
        {
            return  "G";
        }
        else
        if(countString.equals("O"))
        {
            return  "H";
        }
        else
        if(countString.equals("C"))
        {
            return  "I";
        }
        else
        if(countString.equals("X"))
        {
            return  "J";
        }
        else
        if(countString.equals("6"))
        {
            return  "K";
        }
        else
        if(countString.equals("R"))
        {
            return  "L";
        }
        else
        if(countString.equals("B"))
        {
            return  "M";
        }
        else
        if(countString.equals("A"))
        {
            return  "N";
        }
        else
        if(countString.equals("I"))
        {
            return  "O";
        }
        else
        if(countString.equals("L"))
        {
            return  "P";
        }
        else
        if(countString.equals("H"))
        {
            return  "Q";
        }
        else
        if(countString.equals("T"))
        {
            return  "R";
        }
        else
        if(countString.equals("V"))
        {
            return  "S";
        }
        else
        if(countString.equals("7"))
        {
            return  "T";
        }
        else
        if(countString.equals("E"))
        {
            return  "U";
        }
        else
        if(countString.equals("J"))
        {
            return  "V";
        }
        else
        if(countString.equals("G"))
        {
            return  "W";
        }
        else
        if(countString.equals("F"))
        {
            return  "X";
        }
        else
        if(countString.equals("W"))
        {
            return  "Y";
        }
        else
        if(countString.equals("Z"))
        {
            return  "Z";
        }
        else
        if(countString.equals("U"))
        {
            return  "0";
        }
        else
        if(countString.equals("3"))
        {
            return  "1";
        }
        else
        if(countString.equals("5"))
        {
            return  "2";
        }
        else
        if(countString.equals("Y"))
        {
            return  "3";
        }
        else
        if(countString.equals("M"))
        {
            return  "4";
        }
        else
        if(countString.equals("9"))
        {
            return  "5";
        }
        else
        if(countString.equals("K"))
        {
            return  "6";
        }
        else
        if(countString.equals("8"))
        {
            return  "7";
        }
        else
        if(countString.equals("S"))
        {
            return  "8";
        }
        else
        if(countString.equals("Q"))
        {
            return "9";
        }
        else
        if(countString.equals("+"))
        {
            return " ";
        }

        // Any character without an entry is returned uppercased and therefore unchanged.
        return countString.toUpperCase();
    }

    /**
     * Inverse lookup for table 3. Worked example: "0S2" decodes to "YES"; "B" and "K" decode to
     * themselves.
     */
    private String desencryptionMatrix3(String countString)
    {
        if(countString.equals("J"))
        {
            return  "A";
        }
        else
        if(countString.equals("B"))
        {
            return  "B";
        }
        else
        if(countString.equals("L"))
        {
            return  "C";
        }
        else
        if(countString.equals("X"))
        {
            return  "D";
        }
        else
        if(countString.equals("S"))
        {
            return  "E";
        }
        else
        if(countString.equals("O"))
        {
            return  "F";
        }
        else
        if(countString.equals("V"))
        {
            return  "G";
        }
        else
        if(countString.equals("9"))
        {
            return  "H";
        }
        else
        if(countString.equals("Z"))
        {
            return  "I";
        }
        else
        if(countString.equals("C"))
        {
            return  "J";
        }
        else
        if(countString.equals("K"))
        {
            return  "K";
        }
        else
        if(countString.equals("3"))
        {
            return  "L";
        }
        else
        if(countString.equals("G"))
        {
            return  "M";
        }
        else
        if(countString.equals("1"))
        {
            return  "N";
        }
        else
        if(countString.equals("F"))
        {
            return  "O";
        }
        else
        if(countString.equals("R"))
        {
            return  "P";
        }
        else
        if(countString.equals("H"))
        {
            return  "Q";
        }
        else
        if(countString.equals("Y"))
        {
            return  "R";
        }
        else
        if(countString.equals("2"))
        {
            return  "S";
        }
        else
        if(countString.equals("N"))
        {
            return  "T";
        }
        else
        if(countString.equals("A"))
        {
            return  "U";
        }
        else
        if(countString.equals("P"))
        {
            return  "V";
        }
        else
        if(countString.equals("Q"))
        {
            return  "W";
        }
        else
        if(countString.equals("7"))
        {
            return  "X";
        }
        else
        if(countString.equals("0"))
        {
            return  "Y";
        }
        else
        if(countString.equals("6"))
        {
            return  "Z";
        }
        else
        if(countString.equals("D"))
        {
            return  "0";
        }
        else
        if(countString.equals("5"))
        {
            return  "1";
        }
        else
        if(countString.equals("8"))
        {
            return  "2";
        }
        else
        if(countString.equals("4"))
        {
            return  "3";
        }
        else
        if(countString.equals("U"))
        {
            return  "4";
        }
        else
        if(countString.equals("I"))
        {
            return  "5";
        }
        else
        if(countString.equals("W"))
        {
            return  "6";
        }
        else
        if(countString.equals("T"))
        {
            return  "7";
        }
        else
        if(countString.equals("E"))
        {
            return  "8";
        }
        else
        if(countString.equals("M"))
        {
            return  "9";
        }
        else
        if(countString.equals("+"))
        {
            return  " ";
        }
        // Unlisted characters pass through uppercased, keeping spaces and punctuation as they
        // were.
        return countString.toUpperCase();
    }

    /**
     * Inverse lookup for table 4. Worked example: "6G7" decodes to "DOB"; "E", "F" and "W" decode
     * to themselves.
     */
    private String desencryptionMatrix4(String countString)
    {
        if(countString.equals("H"))
        {
            return  "A";
        }
        else
        if(countString.equals("7"))
        {
            return  "B";
        }
        else
        if(countString.equals("T"))
        {
            return  "C";
        }
        else
        if(countString.equals("6"))
        {
            return  "D";
        }
        else
        if(countString.equals("E"))
        {
            return  "E";
        }
        else
        if(countString.equals("F"))
        {
            return  "F";
        }
        else
        if(countString.equals("0"))
        {
            return  "G";
        }
        else
        if(countString.equals("1"))
        {
            return  "H";
        }
        else
        if(countString.equals("L"))
        {
            return  "I";
        }
        else
        if(countString.equals("A"))
        {
            return  "J";
        }
        else
        if(countString.equals("N"))
        {
            return  "K";
        }
        else
        if(countString.equals("8"))
        {
            return  "L";
        }
        else
        if(countString.equals("U"))
        {
            return  "M";
        }
        else
        if(countString.equals("P"))
        {
            return  "N";
        }
        else
        if(countString.equals("G"))
        {
            return  "O";
        }
        else
        if(countString.equals("D"))
        {
            return  "P";
        }
        else
        if(countString.equals("J"))
        {
            return  "Q";
        }
        else
        if(countString.equals("O"))
        {
            return  "R";
        }
        else
        if(countString.equals("3"))
        {
            return  "S";
        }
        else
        if(countString.equals("C"))
        {
            return  "T";
        }
        else
        if(countString.equals("9"))
        {
            return  "U";
        }
        else
        if(countString.equals("Z"))
        {
            return  "V";
        }
        else
        if(countString.equals("W"))
        {
            return  "W";
        }
        else
        if(countString.equals("M"))
        {
            return  "X";
        }
        else
        if(countString.equals("4"))
        {
            return "Y";
        }
        else
        if(countString.equals("B"))
        {
            return  "Z";
        }
        else
        if(countString.equals("S"))
        {
            return "0";
        }
        else
        if(countString.equals("I"))
        {
            return  "1";
        }
        else
        if(countString.equals("X"))
        {
            return  "2";
        }
        else
        if(countString.equals("R"))
        {
            return  "3";
        }
        else
        if(countString.equals("2"))
        {
            return  "4";
        }
        else
        if(countString.equals("V"))
        {
            return  "5";
        }
        else
        if(countString.equals("5"))
        {
            return  "6";
        }
        else
        if(countString.equals("Y"))
        {
            return  "7";
        }
        else
        if(countString.equals("K"))
        {
            return  "8";
        }
        else
        if(countString.equals("Q"))
        {
            return  "9";
        }
        else
        if(countString.equals("+"))
        {
            return  " ";
        }

        // Characters outside the table come back uppercased and unchanged.
        return countString.toUpperCase();
    }

    /**
     * Inverse lookup for table 5. Worked example: "VQ6" decodes to "AGE"; "M" decodes to itself.
     */
    private String desencryptionMatrix5(String countString)
    {
        if(countString.equals("V"))
        {
            return  "A";
        }
        else
        if(countString.equals("H"))
        {
            return  "B";
        }
        else
        if(countString.equals("8"))
        {
            return  "C";
        }
        else
        if(countString.equals("N"))
        {
            return  "D";
        }
        else
        if(countString.equals("6"))
        {
            return  "E";
        }
        else
        if(countString.equals("G"))
        {
            return  "F";
        }
        else
        if(countString.equals("Q"))
        {
            return  "G";
        }
        else
        if(countString.equals("D"))
        {
            return  "H";
        }
        else
        if(countString.equals("U"))
        {
            return  "I";
        }
        else
        if(countString.equals("4"))
        {
            return  "J";
        }
        else
        if(countString.equals("O"))
        {
            return  "K";
        }
        else
        if(countString.equals("F"))
        {
            return  "L";
        }
        else
        if(countString.equals("M"))
        {
            return  "M";
        }
        else
        if(countString.equals("Y"))
        {
            return  "N";
        }
        else
        if(countString.equals("9"))
        {
            return  "O";
        }
        else
        if(countString.equals("S"))
        {
            return  "P";
        }
        else
        if(countString.equals("I"))
        {
            return  "Q";
        }
        else
        if(countString.equals("7"))
        {
            return  "R";
        }
        else
        if(countString.equals("X"))
        {
            return  "S";
        }
        else
        if(countString.equals("J"))
        {
            return  "T";
        }
        else
        if(countString.equals("P"))
        {
            return  "U";
        }
        else
        if(countString.equals("B"))
        {
            return  "V";
        }
        else
        if(countString.equals("0"))
        {
            return  "W";
        }
        else
        if(countString.equals("A"))
        {
            return  "X";
        }
        else
        if(countString.equals("K"))
        {
            return  "Y";
        }
        else
        if(countString.equals("5"))
        {
            return  "Z";
        }
        else
        if(countString.equals("R"))
        {
            return  "0";
        }
        else
        if(countString.equals("C"))
        {
            return  "1";
        }
        else
        if(countString.equals("W"))
        {
            return  "2";
        }
        else
        if(countString.equals("E"))
        {
            return  "3";
        }
        else
        if(countString.equals("Z"))
        {
            return  "4";
        }
        else
        if(countString.equals("3"))
        {
            return  "5";
        }
        else
        if(countString.equals("L"))
        {
            return  "6";
        }
        else
        if(countString.equals("1"))
        {
            return  "7";
        }
        else
        if(countString.equals("2"))
        {
            return  "8";
        }
        else
        if(countString.equals("T"))
        {
            return  "9";
        }
        else
        if(countString.equals("+"))
        {
            return  " ";
        }
        // Any unlisted character is returned uppercased, so separators and spaces are kept.
        return countString.toUpperCase();
    }

    /**
     * Inverse lookup for table 6. Worked example: "H4UT" decodes to "ZERO".
     */
    private String desencryptionMatrix6(String countString)
    {

        if(countString.equals("5"))
        {
            return  "A";
        }
        else
        if(countString.equals("1"))
        {
            return  "B";
        }
        else
        if(countString.equals("D"))
        {
            return  "C";
        }
        else
        if(countString.equals("W"))
        {
            return  "D";
        }
        else
        if(countString.equals("4"))
        {
            return  "E";
        }
        else
        if(countString.equals("R"))
        {
            return  "F";
        }
        else
        if(countString.equals("Y"))
        {
            return  "G";
        }
        else
        if(countString.equals("A"))
        {
            return  "H";
        }
        else
        if(countString.equals("M"))
        {
            return  "I";
        }
        else
        if(countString.equals("B"))
        {
            return  "J";
        }
        else
        if(countString.equals("L"))
        {
            return  "K";
        }
        else
        if(countString.equals("C"))
        {
            return  "L";
        }
        else
        if(countString.equals("3"))
        {
            return  "M";
        }
        else
        if(countString.equals("2"))
        {
            return  "N";
        }
        else
        if(countString.equals("T"))
        {
            return  "O";
        }
        else
        if(countString.equals("9"))
        {
            return  "P";
        }
        else
        if(countString.equals("E"))
        {
            return  "Q";
        }
        else
        if(countString.equals("U"))
        {
            return  "R";
        }
        else
        if(countString.equals("7"))
        {
            return  "S";
        }
        else
        if(countString.equals("K"))
        {
            return  "T";
        }
        else
        if(countString.equals("Z"))
        {
            return  "U";
        }
        else
        if(countString.equals("8"))
        {
            return  "V";
        }
        else
        if(countString.equals("0"))
        {
            return  "W";
        }
        else
        if(countString.equals("G"))
        {
            return  "X";
        }
        else
        if(countString.equals("N"))
        {
            return  "Y";
        }
        else
        if(countString.equals("H"))
        {
            return  "Z";
        }
        else
        if(countString.equals("S"))
        {
            return  "0";
        }
        else
        if(countString.equals("J"))
        {
            return  "1";
        }
        else
        if(countString.equals("P"))
        {
            return  "2";
        }
        else
        if(countString.equals("F"))
        {
            return  "3";
        }
        else
        if(countString.equals("6"))
        {
            return  "4";
        }
        else
        if(countString.equals("V"))
        {
            return  "5";
        }
        else
        if(countString.equals("O"))
        {
            return  "6";
        }
        else
        if(countString.equals("Q"))
        {
            return  "7";
        }
        else
        if(countString.equals("I"))
        {
            return  "8";
        }
        else
        if(countString.equals("X"))
        {
            return  "9";
        }
        else
        if(countString.equals("+"))
        {
            return  " ";
        }


        // Characters without an entry come back uppercased and are otherwise left alone.
        return countString.toUpperCase();
    }

    /**
     * Inverse lookup for table 7. Worked example: "18" decodes to "10"; "Q", "X" and "1" decode to
     * themselves.
     */
    private String desencryptionMatrix7(String countString)
    {

        if(countString.equals("0"))
        {
            return  "A";
        }
        else
        if(countString.equals("R"))
        {
            return  "B";
        }
        else
        if(countString.equals("4"))
        {
            return  "C";
        }
        else
        if(countString.equals("H"))
        {
            return  "D";
        }
        else
        if(countString.equals("W"))
        {
            return  "E";
        }
        else
        if(countString.equals("C"))
        {
            return  "F";
        }
        else
        if(countString.equals("I"))
        {
            return  "G";
        }
        else
        if(countString.equals("J"))
        {
            return  "H";
        }
        else
        if(countString.equals("U"))
        {
            return  "I";
        }
        else
        if(countString.equals("K"))
        {
            return  "J";
        }
        else
        if(countString.equals("L"))
        {
            return  "K";
        }
        else
        if(countString.equals("G"))
        {
            return  "L";
        }
        else
        if(countString.equals("N"))
        {
            return  "M";
        }
        else
        if(countString.equals("6"))
        {
            return  "N";
        }
        else
        if(countString.equals("5"))
        {
            return  "O";
        }
        else
        if(countString.equals("9"))
        {
            return  "P";
        }
        else
        if(countString.equals("Q"))
        {
            return  "Q";
        }
        else
        if(countString.equals("3"))
        {
            return  "R";
        }
        else
        if(countString.equals("T"))
        {
            return  "S";
        }
        else
        if(countString.equals("Z"))
        {
            return  "T";
        }
        else
        if(countString.equals("A"))
        {
            return  "U";
        }
        else
        if(countString.equals("B"))
        {
            return  "V";
        }
        else
        if(countString.equals("D"))
        {
            return  "W";
        }
        else
        if(countString.equals("X"))
        {
            return  "X";
        }
        else
        if(countString.equals("V"))
        {
            return  "Y";
        }
        else
        if(countString.equals("P"))
        {
            return  "Z";
        }
        else
        if(countString.equals("8"))
        {
            return  "0";
        }
        else
        if(countString.equals("1"))
        {
            return  "1";
        }
        else
        if(countString.equals("F"))
        {
            return  "2";
        }
        else
        if(countString.equals("Y"))
        {
            return  "3";
        }
        else
        if(countString.equals("2"))
        {
            return  "4";
        }
        else
        if(countString.equals("S"))
        {
            return  "5";
        }
        else
        if(countString.equals("7"))
        {
            return  "6";
        }
        else
        if(countString.equals("O"))
        {
            return  "7";
        }
        else
        if(countString.equals("M"))
        {
            return  "8";
        }
        else
        if(countString.equals("E"))
        {
            return  "9";
        }
        else
        if(countString.equals("+"))
        {
            return  " ";
        }
        // Unlisted characters return uppercased, so punctuation and restored spaces survive.
        return countString.toUpperCase();
    }

    /**
     * Inverse lookup for table 8. Worked example: "D29" decodes to "SEX".
     */
    private String desencryptionMatrix8(String countString)
    {

        if(countString.equals("E"))
        {
            return  "A";
        }
        else
        if(countString.equals("Q"))
        {
            return  "B";
        }
        else
        if(countString.equals("I"))
        {
            return  "C";
        }
        else
        if(countString.equals("P"))
        {
            return  "D";
        }
        else
        if(countString.equals("2"))
        {
            return  "E";
        }
        else
        if(countString.equals("O"))
        {
            return  "F";
        }
        else
        if(countString.equals("S"))
        {
            return  "G";
        }
        else
        if(countString.equals("4"))
        {
            return  "H";
        }
        else
        if(countString.equals("R"))
        {
            return  "I";
        }
        else
        if(countString.equals("Y"))
        {
            return  "J";
        }
        else
        if(countString.equals("Z"))
        {
            return  "K";
        }
        else
        if(countString.equals("M"))
        {
            return   "L";
        }
        else
        if(countString.equals("W"))
        {
            return  "M";
        }
        else
        if(countString.equals("G"))
        {
            return  "N";
        }
        else
        if(countString.equals("J"))
        {
            return  "O";
        }
        else
        if(countString.equals("L"))
        {
            return   "P";
        }
        else
        if(countString.equals("1"))
        {
            return   "Q";
        }
        else
        if(countString.equals("T"))
        {
            return  "R";
        }
        else
        if(countString.equals("D"))
        {
            return  "S";
        }
        else
        if(countString.equals("A"))
        {
            return  "T";
        }
        else
        if(countString.equals("0"))
        {
            return  "U";
        }
        else
        if(countString.equals("K"))
        {
            return  "V";
        }
        else
        if(countString.equals("C"))
        {
            return  "W";
        }
        else
        if(countString.equals("9"))
        {
            return  "X";
        }
        else
        if(countString.equals("H"))
        {
            return  "Y";
        }
        else
        if(countString.equals("F"))
        {
            return "Z";
        }
        else
        if(countString.equals("5"))
        {
            return  "0";
        }
        else
        if(countString.equals("6"))
        {
            return  "1";
        }
        else
        if(countString.equals("N"))
        {
            return  "2";
        }
        else
        if(countString.equals("X"))
        {
            return  "3";
        }
        else
        if(countString.equals("7"))
        {
            return  "4";
        }
        else
        if(countString.equals("V"))
        {
            return  "5";
        }
        else
        if(countString.equals("U"))
        {
            return  "6";
        }
        else
        if(countString.equals("8"))
        {
            return  "7";
        }
        else
        if(countString.equals("3"))
        {
            return  "8";
        }
        else
        if(countString.equals("B"))
        {
            return  "9";
        }
        else
        if(countString.equals("+"))
        {
            return  " ";
        }


        // Any character outside the table is returned uppercased and therefore unchanged.
        return countString.toUpperCase();
    }

    /**
     * Inverse lookup for table 9. Worked example: "7L" decodes to "78", and "C" decodes to "A".
     */
    private String desencryptionMatrix9(String countString)
    {

        if(countString.equals("C"))
        {
            return  "A";
        }
        else
        if(countString.equals("H"))
        {
            return  "B";
        }
        else
        if(countString.equals("Z"))
        {
            return  "C";
        }
        else
        if(countString.equals("E"))
        {
            return  "D";
        }
        else
        if(countString.equals("X"))
        {
            return  "E";
        }
        else
        if(countString.equals("J"))
        {
            return  "F";
        }
        else
        if(countString.equals("Q"))
        {
            return  "G";
        }
        else
        if(countString.equals("5"))
        {
            return  "H";
        }
        else
        if(countString.equals("K"))
        {
            return  "I";
        }
        else
        if(countString.equals("D"))
        {
            return  "J";
        }
        else
        if(countString.equals("Y"))
        {
            return  "K";
        }
        else
        if(countString.equals("U"))
        {
            return   "L";
        }
        else
        if(countString.equals("6"))
        {
            return  "M";
        }
        else
        if(countString.equals("A"))
        {
            return  "N";
        }
        else
        if(countString.equals("W"))
        {
            return  "O";
        }
        else
        if(countString.equals("8"))
        {
            return   "P";
        }
        else
        if(countString.equals("G"))
        {
            return   "Q";
        }
        else
        if(countString.equals("N"))
        {
            return  "R";
        }
        else
        if(countString.equals("9"))
        {
            return  "S";
        }
        else
        if(countString.equals("0"))
        {
            return  "T";
        }
        else
        if(countString.equals("4"))
        {
            return  "U";
        }
        else
        if(countString.equals("I"))
        {
            return  "V";
        }
        else
        if(countString.equals("2"))
        {
            return  "W";
        }
        else
        if(countString.equals("P"))
        {
            return  "X";
        }
        else
        if(countString.equals("S"))
        {
            return  "Y";
        }
        else
        if(countString.equals("R"))
        {
            return "Z";
        }
        else
        if(countString.equals("M"))
        {
            return  "0";
        }
        else
        if(countString.equals("B"))
        {
            return  "1";
        }
        else
        if(countString.equals("T"))
        {
            return  "2";
        }
        else
        if(countString.equals("F"))
        {
            return  "3";
        }
        else
        if(countString.equals("O"))
        {
            return  "4";
        }
        else
        if(countString.equals("V"))
        {
            return  "5";
        }
        else
        if(countString.equals("3"))
        {
            return  "6";
        }
        else
        if(countString.equals("7"))
        {
            return  "7";
        }
        else
        if(countString.equals("L"))
        {
            return  "8";
        }
        else
        if(countString.equals("1"))
        {
            return   "9";
        }
        else
        if(countString.equals("+"))
        {
            return  " ";
        }

        // Characters with no entry come back uppercased, leaving spaces and punctuation as they
        // were.
        return countString.toUpperCase();
    }


}
