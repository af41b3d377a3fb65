/*
 * Declares an empty model class with no fields or methods.
 */
package com.galvadex.audiohybridsearch.model;

public class SearchResult {
}
