/*
 * Reads a key from the classpath config properties in UTF-8 for the default locale, filling
 * placeholders from args; an unknown key comes back as itself.
 */
package net.ralnevel.framework.springmvc.config;

import java.util.Locale;

import org.springframework.context.support.ReloadableResourceBundleMessageSource;

public class BaseConfig {

	public static String loadConfig(String variable, Object... args) {
		ReloadableResourceBundleMessageSource messageSource = new ReloadableResourceBundleMessageSource();
		messageSource.setBasename("classpath:config");
		messageSource.setUseCodeAsDefaultMessage(true);
		messageSource.setDefaultEncoding("UTF-8");
		return messageSource.getMessage(variable, args, Locale.getDefault());
	}
	
}
