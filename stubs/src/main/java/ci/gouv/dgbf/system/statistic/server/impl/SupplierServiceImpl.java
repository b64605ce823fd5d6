/* Stand-in for the statistics server: SupplierService served by Jersey on the JDK HTTP server, over suppliers read from a JSON file */
package ci.gouv.dgbf.system.statistic.server.impl;

import ci.gouv.dgbf.system.statistic.server.api.ChartDto;
import ci.gouv.dgbf.system.statistic.server.api.SupplierDto;
import ci.gouv.dgbf.system.statistic.server.api.SupplierService;
import ci.gouv.dgbf.system.statistic.server.api.SupplierService.FilterDto.Report;

import com.sun.net.httpserver.HttpServer;

import jakarta.json.bind.JsonbBuilder;
import jakarta.ws.rs.core.Response;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

public class SupplierServiceImpl implements SupplierService {

	private static List<SupplierDto> suppliers;

	public static HttpServer start(String url,String file) throws IOException {
		try(Reader reader = new FileReader(file)) {
			suppliers = List.of(JsonbBuilder.create().fromJson(reader,SupplierDto[].class));
		}
		return JdkHttpServerFactory.createHttpServer(URI.create(url).resolve("/"),new ResourceConfig(SupplierServiceImpl.class));
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(System.getProperty("server.url","http://localhost:8080"),args.length > 0 ? args[0] : "stubs/suppliers.json");
		System.out.println("Serving "+suppliers.size()+" suppliers on port "+server.getAddress().getPort());
	}

	private static List<SupplierDto> matching(AbstractByFilterRequestDto request,String identifier) {
		FilterDto filter = request.getFilter();
		System.out.println(identifier+" "+request.getAuditWho()+" "+filter);
		return suppliers.stream().filter(supplier -> {
			LocalDateTime date = supplier.getEfournisseurAccountCreationDate();
			return date != null && (filter == null || ((filter.getFromDate() == null || !date.isBefore(filter.getFromDate()))
					&& (filter.getToDate() == null || !date.isAfter(filter.getToDate()))));
		}).collect(Collectors.toList());
	}

	@Override
	public Response getByFilter(GetByFilterRequestDto request) {
		List<SupplierDto> matching = matching(request,GET_BY_FILTER_IDENTIFIER);
		GetByFilterResponseDto response = new GetByFilterResponseDto();
		response.setDatas(request.getPage() == null ? matching : matching.stream().skip(request.getPage().getFirst()).limit(request.getPage().getSize()).collect(Collectors.toList()));
		response.setCount(response.getDatas().size());
		response.setTotal(matching.size());
		return Response.ok(response).build();
	}

	@Override
	public Response countByFilter(CountByFilterRequestDto request) {
		return Response.ok(matching(request,COUNT_BY_FILTER_IDENTIFIER).size()).build();
	}

	@Override
	public Response getChartByFilter(GetChartByFilterRequestDto request) {
		List<SupplierDto> matching = matching(request,GET_CHART_BY_FILTER_IDENTIFIER);
		Report report = request.getFilter() == null ? null : request.getFilter().getReport();
		if(report == null)
			return Response.status(Response.Status.BAD_REQUEST).entity("Le rapport est obligatoire").build();
		if(report == Report.EFNS_MEMBERSHIP)
			return chart(suppliers,matching::contains,"Adhérents","Non adhérents");
		return chart(matching,supplier -> supplier.getEfournisseurConnexion() != null && supplier.getEfournisseurConnexion().getCount() != null
				&& supplier.getEfournisseurConnexion().getCount() > 0,"Connectés","Non connectés");
	}

	private static Response chart(List<SupplierDto> population,Predicate<SupplierDto> predicate,String yes,String no) {
		long count = population.stream().filter(predicate).count();
		Map<String,Integer> data = new LinkedHashMap<>();
		data.put(yes,(int) count);
		data.put(no,population.size() - (int) count);
		ChartDto chart = new ChartDto();
		chart.setKeys(List.of(yes,no));
		chart.setData(data);
		return Response.ok(chart).build();
	}
}
