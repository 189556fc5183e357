/*
 * Holds the search result records returned for a query in a public list.
 */
package com.jalvilia.page.search.entity;

import java.io.Serializable;
import java.util.List;

public class QuerySearchResponse implements Serializable{

    public List<QuerySearchItemResp> records;

}
