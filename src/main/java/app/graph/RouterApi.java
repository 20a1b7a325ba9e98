/*
 * Declares a package-private interface that joins two core interfaces and adds no members.
 */
package app.graph;

interface RouterApi extends app.core.ApiBase, app.core.ApiMarker{

}
