/* Stand-in for the maker's shared library (ci.gouv.dgbf.extension), written from its callers in this project */
package ci.gouv.dgbf.extension.server.service.api.client;

import jakarta.ws.rs.client.ClientBuilder;

import java.lang.reflect.ParameterizedType;

import org.glassfish.jersey.client.proxy.WebResourceFactory;

public abstract class AbstractClient<SERVICE> {

	private transient SERVICE service;

	/* A JAX-RS proxy of the service, aimed at the server that the system property server.url names */
	@SuppressWarnings("unchecked")
	protected SERVICE service() {
		if(service == null) {
			Class<SERVICE> serviceClass = (Class<SERVICE>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
			service = WebResourceFactory.newResource(serviceClass,ClientBuilder.newClient().target(System.getProperty("server.url","http://localhost:8080")));
		}
		return service;
	}
}
