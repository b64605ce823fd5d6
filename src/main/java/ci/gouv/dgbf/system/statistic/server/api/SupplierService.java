/*
 * Declares the JAX-RS contract for supplier statistics under the path fournisseurs. It has three
 * POST operations that accept a JSON request carrying a filter and audit values: a paged supplier
 * listing, a count returned as plain text, and chart data. The nested DTOs define those request
 * and response bodies, and the filter holds a report choice and a date range. Each operation pairs
 * a subpath with an identifier string that SupplierClient passes to its executors.
 */
package ci.gouv.dgbf.system.statistic.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(SupplierService.PATH)
@Tag(name = "Gestion des fournisseurs")
public interface SupplierService extends SpecificService {

	static final String PATH = "fournisseurs";
	
	/* Get by filter operations */
	
	static final String GET_BY_FILTER_IDENTIFIER = "OBTENTION_FOURNISSEURS_PAR_FILTRE";
	/**
	 * Resolved under PATH, so listing requests go to fournisseurs/par-filtre.
	 */
	static final String GET_BY_FILTER_PATH = "par-filtre";
	
	@Path(GET_BY_FILTER_PATH)
	@POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
	Response getByFilter(GetByFilterRequestDto request);
	
	@JsonbPropertyOrder({"filter","auditWho","auditSession"})
	@Getter @Setter
	public abstract static class AbstractByFilterRequestDto extends AbstractAuditedRequestJsonDto {
		
		@JsonbProperty(JSON_FILTER) private FilterDto filter;

		public static final String FIELD_FILTER = "filter";
		public static final String JSON_FILTER = "filtre";
	}
	
	@JsonbPropertyOrder({"filter","page","auditWho","auditSession"})
	@Getter @Setter
	public static class GetByFilterRequestDto extends AbstractByFilterRequestDto {
		
		@JsonbProperty(JSON_PAGE) private PageDto page;	

		public static final String FIELD_PAGE = "page";
		public static final String JSON_PAGE = "page";
	}
	
	@JsonbPropertyOrder({"filter","page","auditWho","auditSession"})
	@Getter @Setter
    public static class GetByFilterResponseDto extends AbstractResponseDto {
		
		@JsonbProperty(JSON_DATAS) private List<SupplierDto> datas;	
		@JsonbProperty(JSON_COUNT) private Integer count;
		@JsonbProperty(JSON_TOTAL) private Integer total;	

		public static final String FIELD_DATAS = "datas";
		public static final String FIELD_COUNT = "count";
		public static final String FIELD_TOTAL = "total";
		public static final String JSON_DATAS = "donnees";
		public static final String JSON_COUNT = "compte";
		public static final String JSON_TOTAL = "total";
    }
	
	@JsonbPropertyOrder({"fromDate","toDate"})
	@Getter @Setter
	public static class FilterDto implements Serializable {
		
		@JsonbProperty(JSON_REPORT) private Report report;
		@JsonbProperty(JSON_FROM_DATE) private LocalDateTime fromDate;	
		@JsonbProperty(JSON_TO_DATE) private LocalDateTime toDate;	

		public static final String FIELD_REPORT = "report";
		public static final String FIELD_FROM_DATE = "fromDate";
		public static final String FIELD_TO_DATE = "toDate";
		public static final String JSON_REPORT = "rapport";
		public static final String JSON_FROM_DATE = "dateDebut";
		public static final String JSON_TO_DATE = "dateFin";

		/* Alternating JSON names and values, used for logging */
		public Object[] asLogInputs() {
			// Names come from the JSON_ constants, so logged keys match the wire names; the array
			// holds six entries, forming three name-value pairs.
			return new Object[] {JSON_REPORT,report,JSON_FROM_DATE,fromDate,JSON_TO_DATE,toDate};
		}

		@Override
		public String toString() {
			// deepToString renders each element through String.valueOf, so a filter with only the
			// membership report set prints [rapport, Taux d'adhésion, dateDebut, null, dateFin,
			// null].
			return Arrays.deepToString(asLogInputs());
		}
		
		@AllArgsConstructor
		public static enum Report {
			/**
			 * Each constant stores a French label passed to the Lombok-generated constructor.
			 * toString returns that label, while name() still returns the constant name, such as
			 * EFNS_MEMBERSHIP.
			 */
			EFNS_MEMBERSHIP("Taux d'adhésion"),EFNS_ATTENDANCE("Taux de fréquentation");
			
			private String name;
			
			@Override
			public String toString() {
				return name;
			}
		}
    }
	
	/* Count by filter operations */
	
	static final String COUNT_BY_FILTER_IDENTIFIER = "COMPTE_FOURNISSEURS_PAR_FILTRE";
	static final String COUNT_BY_FILTER_PATH = "compte-par-filtre";
	
	@Path(COUNT_BY_FILTER_PATH)
	@POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.TEXT_PLAIN)
	Response countByFilter(CountByFilterRequestDto request);
	
	/**
	 * Adds nothing to the base request: only the filter and audit values are sent, with no page.
	 */
	public static class CountByFilterRequestDto extends AbstractByFilterRequestDto {}
	
	/* Chart by filter operations */
	
	static final String GET_CHART_BY_FILTER_IDENTIFIER = "OBTENTION_GRAPHIQUE_PAR_FILTRE";
	static final String GET_CHART_BY_FILTER_PATH = "graphique-par-filtre";
	
	@Path(GET_CHART_BY_FILTER_PATH)
	@POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
	Response getChartByFilter(GetChartByFilterRequestDto request);
	
	/**
	 * Likewise sends only the filter and audit values; the client expects a ChartDto in the
	 * response.
	 */
	public static class GetChartByFilterRequestDto extends AbstractByFilterRequestDto implements Serializable {}
	
}
