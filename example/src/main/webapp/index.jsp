<%@ page contentType="text/html; charset=UTF-8" import="java.util.*, javax.servlet.ServletContextEvent, es.lordeno.i18n.adapter.Trewai18nStrutsAdapterImpl, es.lordeno.i18n.utils.Language, ralreria.taglibs.Translate" %>
<%@ taglib uri="http://ralreria/taglibs" prefix="ralreria" %>
<%@ taglib uri="http://displaytag.sf.net" prefix="display" %>
<%
	// Lo que haria Struts: el locale de la peticion se guarda en la sesion.
	Locale locale = request.getLocale();
	session.setAttribute("org.apache.struts.action.LOCALE", locale);
	request.setAttribute("colores", Arrays.asList("rojo", "verde"));
	String idioma = locale.getLanguage();
%>
<html>
<body>
<h1><ralreria:message text="saludo"/></h1>
<display:table name="colores" id="color">
	<display:column title="Color" value="${color}" decorator="ralreria.taglibs.RalreriaDisplayTagDecorator"/>
</display:table>
<h2><ralreria:message text="idioma"/></h2>
<ul>
<% for (Language language : new Trewai18nStrutsAdapterImpl().getLanguagesXml(new ServletContextEvent(application)).getLanguages()) { %>
	<li><%= language.getText() %> (<%= language.getLocale() %>)</li>
<% } %>
</ul>
<ul>
	<li>translateRalreria: <%= Translate.translateRalreria("saludo", locale) %></li>
	<li>translateTextProperties: <%= Translate.translateTextProperties("aceptar", locale) %></li>
	<li>getTranslate (gl): <%= Translate.getTranslate("el perro", "es", "gl") %></li>
	<li>getTranslate (<%= idioma %>): <%= Translate.getTranslate("aceptar", "es", idioma) %></li>
	<li>translate (<%= idioma %>): <%= Translate.translate("el perro", "es", idioma) %></li>
</ul>
</body>
</html>
