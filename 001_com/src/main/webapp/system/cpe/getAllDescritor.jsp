<%@ include file="/common/head.jspf" %>
<%-- GetAllDescritorAction's "success": the list in descritors (dbEntity.TConfUtservicedescriptor), with its fields. --%>
<html>
<head><title>Descritor</title></head>
<body>
<h2>Descritor</h2>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Id</th><th>Name</th><th>Class</th><th>UL min</th><th>UL max</th><th>UL maintain</th><th>DL min</th><th>DL max</th><th>DL maintain</th></tr>
<ww:iterator value="descritors">
  <tr><td><ww:property value="id"/></td><td><ww:property value="descriptorname"/></td><td><ww:property value="TClass"/></td><td><ww:property value="ulminbandwidth"/></td><td><ww:property value="ulmaxbandwidth"/></td><td><ww:property value="ulmaintainbandwidth"/></td><td><ww:property value="dlminbandwidth"/></td><td><ww:property value="dlmaxbandwidth"/></td><td><ww:property value="dlmaintainbandwidth"/></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
</body>
</html>
