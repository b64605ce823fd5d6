/* Stand-in for the maker's shared library (ci.gouv.dgbf.extension), written from its callers in this project */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import jakarta.ws.rs.core.Response;

import java.util.function.Supplier;

public class Executor {

	private final Class<?> resultClass;
	private final String identifier;

	public Executor(Class<?> resultClass,String identifier) {
		this.resultClass = resultClass;
		this.identifier = identifier;
	}

	/* Runs the call: the body of a 2xx answer read as the result class, else an exception naming the operation */
	public Object execute(Supplier<Response> call) {
		Response response = call.get();
		if(response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL)
			return response.readEntity(resultClass);
		throw new RuntimeException(identifier+" : "+response.getStatus()+" "+response.readEntity(String.class));
	}
}
