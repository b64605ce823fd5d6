/*
 * Client-side entry point for the supplier statistics endpoints. Each operation has a method that
 * takes a request and wraps the remote call in an executor, plus a convenience overload that
 * builds the request DTO from a filter and audit values and delegates to it. The remote interface
 * comes from service(), inherited from AbstractClient. The identifier constants from
 * SupplierService are handed to each executor alongside the call.
 */
package ci.gouv.dgbf.system.statistic.server.api;

import static ci.gouv.dgbf.system.statistic.server.api.SupplierService.COUNT_BY_FILTER_IDENTIFIER;
import static ci.gouv.dgbf.system.statistic.server.api.SupplierService.GET_BY_FILTER_IDENTIFIER;
import static ci.gouv.dgbf.system.statistic.server.api.SupplierService.GET_CHART_BY_FILTER_IDENTIFIER;

import ci.gouv.dgbf.extension.server.service.api.client.AbstractClient;
import ci.gouv.dgbf.extension.server.service.api.client.executor.Executor;
import ci.gouv.dgbf.extension.server.service.api.client.executor.GetIntegerExecutor;
import ci.gouv.dgbf.extension.server.service.api.client.executor.GetOneExecutor;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.system.statistic.server.api.SupplierService.CountByFilterRequestDto;
import ci.gouv.dgbf.system.statistic.server.api.SupplierService.FilterDto;
import ci.gouv.dgbf.system.statistic.server.api.SupplierService.GetByFilterRequestDto;
import ci.gouv.dgbf.system.statistic.server.api.SupplierService.GetByFilterResponseDto;
import ci.gouv.dgbf.system.statistic.server.api.SupplierService.GetChartByFilterRequestDto;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.Serializable;

@ApplicationScoped
public class SupplierClient extends AbstractClient<SupplierService> implements Serializable {
	/**
	 * Get by filter
	 */
	public GetByFilterResponseDto getByFilter(GetByFilterRequestDto request) {
		// The call is passed as a lambda, so the executor decides when to invoke it. The service
		// returns a raw Response, the executor is given GetByFilterResponseDto as the expected
		// type, and its result is cast back to that type.
		return (GetByFilterResponseDto) new Executor(GetByFilterResponseDto.class,GET_BY_FILTER_IDENTIFIER).execute(()->{
			return service().getByFilter(request);
		});
	}
	
	/**
	 * Only this overload takes a page, because the count and chart requests have no page field.
	 */
	public GetByFilterResponseDto getByFilter(FilterDto filter,PageDto page,String auditWho,String auditSession) {
		GetByFilterRequestDto request = new GetByFilterRequestDto();
		request.setFilter(filter);
		request.setPage(page);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return getByFilter(request);
	}
	
	/**
	 * Count by filter
	 */
	public int countByFilter(CountByFilterRequestDto request) {
		// The Integer result is unboxed to int on return, so a null result from the executor would
		// raise a NullPointerException.
		return (Integer) new GetIntegerExecutor(COUNT_BY_FILTER_IDENTIFIER).execute(()->{
			return service().countByFilter(request);
		});
	}
	
	public int countByFilter(FilterDto filter,String auditWho,String auditSession) {
		CountByFilterRequestDto request = new CountByFilterRequestDto();
		request.setFilter(filter);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return countByFilter(request);
	}
	
	public ChartDto getChartByFilter(GetChartByFilterRequestDto request) {
		return (ChartDto) new GetOneExecutor(ChartDto.class,GET_CHART_BY_FILTER_IDENTIFIER).execute(()->{
			return service().getChartByFilter(request);
		});
	}
	
	public ChartDto getChartByFilter(FilterDto filter,String auditWho,String auditSession) {
		GetChartByFilterRequestDto request = new GetChartByFilterRequestDto();
		request.setFilter(filter);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return getChartByFilter(request);
	}
}
