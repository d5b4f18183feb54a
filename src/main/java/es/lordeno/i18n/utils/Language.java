/*
 * A plain bean for one language entry, holding display text, locale code, image path and
 * alternative text. Every field is null until its setter runs, and Languagei18n keeps these
 * entries in a list.
 */
package es.lordeno.i18n.utils;

/**
 * Idioma de la aplicacion tal y como se declara en i18nconfig.xml.
 */
public class Language {

	private String text;
	/**
	 * The locale is stored as the code string from the config, such as "es", not as a
	 * java.util.Locale.
	 */
	private String locale;
	private String image;
	private String alternativeText;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getAlternativeText() {
		return alternativeText;
	}

	public void setAlternativeText(String alternativeText) {
		this.alternativeText = alternativeText;
	}
}
