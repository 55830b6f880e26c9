// Stand-in for Firebase's QueryParams (not served): only the default (whole node) exists here.
package com.google.firebase.database.core.view;

public class QueryParams {

    public static final QueryParams DEFAULT_PARAMS = new QueryParams();
}
