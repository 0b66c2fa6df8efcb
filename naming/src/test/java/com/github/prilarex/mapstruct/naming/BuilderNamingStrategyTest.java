/*
 * Checks that a MapStruct mapper extending BuilderMapper copies each Source getter into Target
 * through a builder whose methods use a "with" prefix, an "as" prefix, or the bare property name.
 */
package com.github.prilarex.mapstruct.naming;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

import com.github.prilarex.mapstruct.builder.BuilderMapper;
import com.github.prilarex.mapstruct.builder.MappableBuilder;

public class BuilderNamingStrategyTest {
	public static class Source {
		public String getName() { return "Ann"; }
		/**
		 * Pairs with asURL, so the test expects the url field to get this value.
		 */
		public String getURL() { return "http://example.org"; }
		public String getAsset() { return "car"; }
	}

	public static class Target {
		String name, url, asset;
	}

	public static class TargetBuilder implements MappableBuilder<Target> {
		/**
		 * Each builder fills one Target, and build returns that same instance rather than a copy.
		 */
		private final Target target = new Target();

		public TargetBuilder withName(String name) { target.name = name; return this; }
		public TargetBuilder asURL(String url) { target.url = url; return this; }
		/**
		 * Stripping "as" from this name would leave "set", yet the test expects it to fill the
		 * asset field.
		 */
		public TargetBuilder asset(String asset) { target.asset = asset; return this; }
		public Target build() { return target; }
	}

	@Mapper
	public abstract static class TargetMapper extends BuilderMapper<Source, Target, TargetBuilder> {
	}

	@Test
	public void mapsWithAndAsMethodsOntoTheBuilder() {
		Target target = Mappers.getMapper( TargetMapper.class ).map( new Source() );

		assertEquals( "Ann", target.name );
		assertEquals( "http://example.org", target.url );
		assertEquals( "car", target.asset );
	}
}
