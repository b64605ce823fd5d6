/*
 * Reads a report, a date range and a page from the command line and sends them to the supplier
 * client's three operations, printing the list and the chart as JSON through JSON-B and the count
 * as it comes.
 */
package ci.gouv.dgbf.system.statistic.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.system.statistic.server.api.SupplierService.FilterDto;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;

import java.time.LocalDateTime;

/* A caller of the statistics server: SupplierClientExample REPORT FROM_DATE TO_DATE FIRST SIZE, with - for a value left out */
public class SupplierClientExample {

	public static void main(String[] args) {
		FilterDto filter = new FilterDto();
		// A "-" leaves the report or a date null. Any other value must be a Report constant name
		// or an ISO date-time such as 2025-01-01T00:00, or valueOf or parse throws.
		filter.setReport(args[0].equals("-") ? null : FilterDto.Report.valueOf(args[0]));
		filter.setFromDate(args[1].equals("-") ? null : LocalDateTime.parse(args[1]));
		filter.setToDate(args[2].equals("-") ? null : LocalDateTime.parse(args[2]));
		PageDto page = new PageDto();
		// Integer.valueOf throws NumberFormatException unless the argument is a whole number.
		page.setFirst(Integer.valueOf(args[3]));
		page.setSize(Integer.valueOf(args[4]));

		SupplierClient client = new SupplierClient();
		Jsonb jsonb = JsonbBuilder.create();
		System.out.println(jsonb.toJson(client.getByFilter(filter,page,"example",null)));
		System.out.println(client.countByFilter(filter,"example",null));
		System.out.println(jsonb.toJson(client.getChartByFilter(filter,"example",null)));
	}
}
