/* Stand-in for the maker's shared library (ci.gouv.dgbf.extension), written from its callers in this project */
package ci.gouv.dgbf.extension.server.service.api;

public interface SpecificService {}
