/* Stand-in for the maker's shared library (ci.gouv.dgbf.extension), written from its callers in this project */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

public class GetIntegerExecutor extends Executor {

	public GetIntegerExecutor(String identifier) {
		super(Integer.class,identifier);
	}
}
