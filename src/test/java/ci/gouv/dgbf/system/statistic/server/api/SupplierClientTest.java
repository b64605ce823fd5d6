/*
 * Tests the supplier client against the stub statistics server over HTTP. The server is started
 * once for the whole class from a JSON fixture file, and the server and client are shared as
 * static state by every test. The system property server.url is set to the server's port before
 * the client is built. The tests check paging, counting, the chart split, the error raised when no
 * report is given, the French JSON names of a request, and the filter's toString form.
 */
package ci.gouv.dgbf.system.statistic.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.system.statistic.server.api.SupplierService.FilterDto;
import ci.gouv.dgbf.system.statistic.server.api.SupplierService.GetByFilterRequestDto;
import ci.gouv.dgbf.system.statistic.server.impl.SupplierServiceImpl;

import com.sun.net.httpserver.HttpServer;

import jakarta.json.bind.JsonbBuilder;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SupplierClientTest {

	static HttpServer server;
	static SupplierClient client;

	@BeforeAll
	static void start() throws Exception {
		// Port 0 lets the system pick a free port, and the port actually bound is read back from
		// the server's address.
		server = SupplierServiceImpl.start("http://localhost:0","stubs/suppliers.json");
		System.setProperty("server.url","http://localhost:"+server.getAddress().getPort());
		client = new SupplierClient();
	}

	@AfterAll
	static void stop() {
		// A delay of 0 stops the server without waiting for exchanges still in progress.
		server.stop(0);
	}

	/**
	 * Every test filter spans all of 2025, from 2025-01-01T00:00 to 2025-12-31T23:59, and only the
	 * report varies.
	 */
	static FilterDto filter(FilterDto.Report report) {
		FilterDto filter = new FilterDto();
		filter.setReport(report);
		filter.setFromDate(LocalDateTime.parse("2025-01-01T00:00"));
		filter.setToDate(LocalDateTime.parse("2025-12-31T23:59"));
		return filter;
	}

	static PageDto page(int first,int size) {
		PageDto page = new PageDto();
		page.setFirst(first);
		page.setSize(size);
		return page;
	}

	@Test
	void getByFilterReturnsThePageOfSuppliersCreatedInTheRange() {
		// page(1,2) skips the first matching supplier and takes two. The test therefore expects F3
		// and F4, a count of 2 for the page and a total of 4 suppliers in the range.
		var response = client.getByFilter(filter(null),page(1,2),"test",null);
		assertEquals(List.of("F3","F4"),response.getDatas().stream().map(SupplierDto::getIdentifier).collect(Collectors.toList()));
		assertEquals(2,response.getCount());
		assertEquals(4,response.getTotal());
		// Checks that the creation date comes back as the same LocalDateTime after the JSON round
		// trip.
		assertEquals(LocalDateTime.parse("2025-03-20T14:10"),response.getDatas().get(0).getEfournisseurAccountCreationDate());
	}

	@Test
	void countByFilterCountsSuppliersCreatedInTheRange() {
		assertEquals(4,client.countByFilter(filter(null),"test",null));
	}

	@Test
	void getChartByFilterSplitsTheMatchingSuppliers() {
		// The four suppliers in the range are expected to split two connected and two not, with
		// the keys in that order.
		ChartDto chart = client.getChartByFilter(filter(FilterDto.Report.EFNS_ATTENDANCE),"test",null);
		assertEquals(List.of("Connectés","Non connectés"),chart.getKeys());
		assertEquals(Map.of("Connectés",2,"Non connectés",2),chart.getData());
	}

	@Test
	void getChartByFilterWithoutReportFailsNamingTheOperation() {
		// The message is also passed as the failure text, so a wrong message shows up in the test
		// report.
		RuntimeException exception = assertThrows(RuntimeException.class,() -> client.getChartByFilter(filter(null),"test",null));
		assertTrue(exception.getMessage().contains("OBTENTION_GRAPHIQUE_PAR_FILTRE"),exception.getMessage());
	}

	@Test
	void requestUsesFrenchJsonNames() {
		GetByFilterRequestDto request = new GetByFilterRequestDto();
		request.setFilter(filter(FilterDto.Report.EFNS_MEMBERSHIP));
		request.setPage(page(0,5));
		// No server is involved here: JSON-B is called directly to check that the request is
		// written with the names filtre, rapport, dateDebut, dateFin and page, and the report as
		// its constant name.
		String json = JsonbBuilder.create().toJson(request);
		for(String name : List.of("\"filtre\"","\"rapport\":\"EFNS_MEMBERSHIP\"","\"dateDebut\"","\"dateFin\"","\"page\""))
			assertTrue(json.contains(name),json);
	}

	@Test
	void filterLogFormShowsTheReportLabel() {
		// toString is expected to give a flat list of JSON name and value pairs, with the report
		// shown by its label rather than its constant name.
		assertEquals("[rapport, Taux d'adhésion, dateDebut, 2025-01-01T00:00, dateFin, 2025-12-31T23:59]",filter(FilterDto.Report.EFNS_MEMBERSHIP).toString());
	}
}
