/*
 * Extends MapStruct's default accessor naming so that a method whose name starts with "with" or
 * "as" followed by an uppercase letter counts as a setter. The property name is the rest of the
 * name, decapitalized. Both overrides rely on findKnownPrefix, and any other name falls back to
 * the superclass rules.
 */
package com.github.prilarex.mapstruct.naming;

import java.beans.Introspector;
import java.util.ArrayList;
import java.util.List;

import javax.lang.model.element.ExecutableElement;

import org.mapstruct.ap.spi.DefaultAccessorNamingStrategy;
import org.mapstruct.ap.spi.MethodType;

/**
 *
 * Add support to the DefaultAccessorNamingStrategy for the builder styles:
 * <ul>
 * <li>with</li>
 * <li>as</li>
 * </ul>
 *
 *
 */
public class BuilderNamingStrategy extends DefaultAccessorNamingStrategy{
	private static final String WITH_METHOD_PREFIX = "with";
	private static final String AS_METHOD_PREFIX = "as";

	private static final List<String> BUILDER_PREFIXES = new ArrayList<String>() {{
	add(WITH_METHOD_PREFIX);
	add(AS_METHOD_PREFIX);
	}};

	@Override
	public MethodType getMethodType(ExecutableElement element) {
		String name = element.getSimpleName().toString();
		if ( hasKnownPrefix( name ) ) {
			// Only the name is checked here, not the parameter count or the return type.
			return MethodType.SETTER;
		}
		else {
			return super.getMethodType( element );
		}
	}

	@Override
	public String getPropertyName(ExecutableElement element) {
		String recognizedProperty = recognizedProperty( element.getSimpleName().toString() );

		if ( recognizedProperty != null ) {
			return recognizedProperty;
		}
		else {
			return super.getPropertyName( element );
		}
	}

	private boolean hasKnownPrefix(String name) {
		return findKnownPrefix(name) != null;
	}

	private String findKnownPrefix(String name) {
		for (String p : BUILDER_PREFIXES) {
			if ( matchesPrefix( name, p ) ) {
				return p;
			}
		}
		return null;
	}

	private boolean matchesPrefix(String name, String p) {
		// The uppercase check separates "withName" from "without" or "assign"; a bare "with" or
		// "as" fails the length test.
		return name.startsWith( p ) && name.length() > p.length() && Character.isUpperCase( name.charAt( p.length() ) );
	}

	private String recognizedProperty(String name) {
		String knownPrefix = findKnownPrefix( name );
		if ( knownPrefix != null ) {
			return removePrefixAndAdjustCapitalization( name, knownPrefix );
		}
		else {
			return null;
		}
	}

	private String removePrefixAndAdjustCapitalization(String name, String prefix) {
		// For "withFirstName" this gives "FirstName" and then "firstName". For "asURL",
		// decapitalize keeps "URL" because its first two letters are uppercase.
		return Introspector.decapitalize( name.replaceFirst( prefix, "" ) );
	}
}
