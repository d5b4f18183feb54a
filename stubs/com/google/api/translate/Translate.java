/*
 * Stand-in for the Google Translate Java client, whose online service is gone. It translates
 * word by word from a small es/en/gl glossary and keeps any word it has no entry for.
 */
package com.google.api.translate;

import java.util.Arrays;
import java.util.List;

public class Translate {

	private static final List<String> IDIOMAS = Arrays.asList("es", "en", "gl");

	/** Una fila por palabra, en el orden de IDIOMAS. */
	private static final String[][] GLOSARIO = {
		{"el", "the", "o"},
		{"perro", "dog", "can"},
		{"agua", "water", "auga"},
		{"hola", "hello", "ola"},
		{"noche", "night", "noite"},
	};

	public static String translate(String text, String from, String to) {
		int desde = IDIOMAS.indexOf(from);
		int hasta = IDIOMAS.indexOf(to);
		String[] palabras = text.split(" ");
		for (int i = 0; i < palabras.length && desde >= 0 && hasta >= 0; i++) {
			for (String[] entrada : GLOSARIO) {
				if (entrada[desde].equals(palabras[i])) {
					palabras[i] = entrada[hasta];
					break;
				}
			}
		}
		return String.join(" ", palabras);
	}
}
