/*
 * Collects Language entries in insertion order and returns the live list itself rather than a
 * copy.
 */
package es.lordeno.i18n.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Conjunto de idiomas disponibles para la aplicacion, cargado por LoadLanguage.
 */
public class Languagei18n {

	private List<Language> languages = new ArrayList<Language>();

	public void addLanguage(Language language) {
		languages.add(language);
	}

	public List<Language> getLanguages() {
		return languages;
	}
}
