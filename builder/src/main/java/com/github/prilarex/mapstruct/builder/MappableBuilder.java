/*
 * Declares the build step that BuilderMapper.map calls on the builder returned by mapToBuilder.
 */
package com.github.prilarex.mapstruct.builder;

public interface MappableBuilder<T> {
    T build();
}
