/*
 * Shared URL constants: the query and request endpoint arrays are built by appending fixed paths
 * to the same API base.
 */
package unnamed;

public interface ApiUrls {
    final String HOST_URL = "http://w.m.taobao.com/";
    final String API_URL = HOST_URL + "api/";

    final String[] QUERY_API_URLS = { API_URL + "q?", };

    final String[] REQUEST_API_URLS = { API_URL + "r?" };
}
