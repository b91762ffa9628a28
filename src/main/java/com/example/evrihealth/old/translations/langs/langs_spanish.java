/*
 * Supplies the Spanish terms aligned by index with the other languages: "Sí" at 20 lines up with
 * "Yes", and "No" at 21 with the English "No".
 */
package com.example.evrihealth.old.translations.langs;

import java.util.ArrayList;

public class langs_spanish {

    /**
     * Static and shared, so the list persists after the first instance fills it.
     */
    public static ArrayList<String> langs_terms = new ArrayList<>();

    public langs_spanish(){
        if (langs_terms.size() == 0){// let's just make sure it runs once
            fill_list();
        }
    }
    /**
     * Some entries, such as "Altura", "Peso" and "Fumador", equal the Portuguese ones at the same
     * index, so translating between those two languages returns them unchanged.
     */
    public void fill_list(){
        langs_terms.add("Nombre completo");
        langs_terms.add("Edad");
        langs_terms.add("Fecha de nacimiento");
        langs_terms.add("Género");
        langs_terms.add("Raza/Etnicidad");
        langs_terms.add("Nacionalidad");
        langs_terms.add("País de origen");
        langs_terms.add("País de vida actual");
        langs_terms.add("Número de teléfono");
        langs_terms.add("Número de Teléfono de Emergencia");
        langs_terms.add("Lenguajes hablados");
        langs_terms.add("Direccion de casa");
        langs_terms.add("Altura");
        langs_terms.add("Peso");
        langs_terms.add("Tipo de sangre");
        langs_terms.add("Registros de frecuencia cardíaca");
        langs_terms.add("Registros de presión arterial");
        langs_terms.add("Registros de temperatura corporal");
        langs_terms.add("Fumador");
        langs_terms.add("Diabético");
        langs_terms.add("Sí");
        langs_terms.add("No");
        langs_terms.add("Masculino");
        langs_terms.add("Femenino");
    }
}
