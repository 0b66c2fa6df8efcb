package com.github.prilarex.mapstruct.builder;

/**
 * Базовый класс для отображений, в которых конечный объект создается через билдер:
 * наследник реализует {@code protected} метод, возвращающий заполненный билдер,
 * а {@link #map(Object)} строит из него конечный объект.
 */
public abstract class BuilderMapper<T, R, B extends MappableBuilder<R>> {
    protected abstract B mapToBuilder(T builderMapperSourceObject);

    public R map(T input) {
        // build() is called on whatever mapToBuilder returns, so a null builder throws
        // NullPointerException here.
        return mapToBuilder(input)
            .build();
    }
}
